/*
 * Binds each DutyListBean to an item_layout_duty row holding a SuperTextView. The top line joins
 * the names in data, the bottom line shows value, and the row is enabled according to isEnable.
 */
package com.cn.talrovo.chinafree.ui.warn

import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.DutyListBean

class DutyListAdapter : BaseQuickAdapter<DutyListBean, BaseViewHolder>(R.layout.item_layout_duty),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: DutyListBean) {
        val des = StringBuffer()
        des.apply {
            if (!item.data.isNullOrEmpty()) {
                item.data!!.forEachIndexed { index, dataBean ->
                    this@apply.append(dataBean.name)
                    // No comma is added after the last entry, so names A, B and C give "A,B,C".
                    if (index < item.data?.size!! - 1)
                        this@apply.append(",")
                }
                helper.getView<SuperTextView>(R.id.stv_item)
                    .setCenterTopString(des.toString())
            } else {
                // With no data, an enabled row reads 请选择 and a disabled one reads 无. isEnable is
                // asserted non-null here and again when the row is enabled.
                helper.getView<SuperTextView>(R.id.stv_item)
                    .setCenterTopString(item.isEnable!!.let {
                        if (it) {
                            "请选择"
                        } else {
                            "无"
                        }
                    })
            }
            this@apply.reverse()
        }
        helper.getView<SuperTextView>(R.id.stv_item).setCenterBottomString(item.value)
        helper.setEnabled(R.id.stv_item, item.isEnable!!)
    }
}
