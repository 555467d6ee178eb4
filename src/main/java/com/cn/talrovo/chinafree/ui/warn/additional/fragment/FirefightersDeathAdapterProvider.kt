/*
 * Each invoke returns a new adapter with load-more support that binds one OutPersonInfo to each
 * row of the item_firefighters_injured layout. Null text fields are shown as empty strings.
 */
package com.cn.talrovo.chinafree.ui.warn.additional.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.OutPersonInfo

/**
 * 消防员伤亡列表使用的适配器提供
 */
val firefightersDeathAdapterProvider = object : Function0<BaseQuickAdapter<OutPersonInfo, BaseViewHolder>> {
    override fun invoke(): BaseQuickAdapter<OutPersonInfo, BaseViewHolder> {
        // Adding LoadMoreModule lets the list append more pages of rows.
        return object : BaseQuickAdapter<OutPersonInfo, BaseViewHolder>(R.layout.item_firefighters_injured), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: OutPersonInfo) {
                // The id of the name view comes from the com.galsafen.imlibrary R class, not from
                // this app's R.
                helper.setText(com.galsafen.imlibrary.R.id.tv_name, item.xm ?: "")
                // Only a null gw hides the rtv_lx tag; an empty gw still shows it, blank.
                if (item.gw == null) {
                    helper.setVisible(R.id.rtv_lx, false)
                } else {
                    helper.setVisible(R.id.rtv_lx, true)
                    helper.setText(R.id.rtv_lx, item.gw ?: "")
                }
                helper.setText(R.id.tv_id_number, item.sfzh ?: "")
                helper.setText(R.id.tv_belong, item.jgjc ?: "")
                helper.setText(R.id.tv_casualties, item.zw ?: "")
            }
        }
    }
}
