/*
 * Renders expert rows of view type 2 in a node tree adapter and dials the expert's phone from the
 * call icon.
 */
package com.cn.talrovo.chinafree.ui.tool

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.PhoneUtils
import com.vincent.abcl.library_core.entity.ExpertBean

/**
 * 专家行（itemType 2）：姓名、单位、电话，点击电话拨号
 */
class SecondProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_expert_second

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        // Nodes of any other class are left unbound.
        if (data is ExpertBean) {
            // The unit shows dwmc first, then dept_name, and is empty when both are null.
            helper.setText(R.id.item_tv_name, data.name ?: "")
                .setText(R.id.item_tv_unit, data.dwmc ?: data.dept_name ?: "")
                .setText(R.id.item_tv_phone, data.phone)
            // A new listener is set on every bind and replaces the one from the row's previous
            // item, so the call goes to the number shown.
            helper.getView<android.view.View>(R.id.item_iv_call).setOnClickListener {
                PhoneUtils.callPhone(context, data.phone)
            }
        }
    }
}
