/*
 * Each invoke returns a new adapter that binds one OutPersonInfo to each row of
 * item_firefighters_injured. Unlike the death-list provider, it has no load-more support. It also
 * hides tv_id_number_belong and tv_belong_level when sfzh or jgjc is null or empty.
 */
package com.cn.talrovo.chinafree.ui.warn.additional.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.OutPersonInfo

/**
 * 消防员伤亡列表使用的适配器提供
 */
val firefightersInjuredAdapterProvider = object : Function0<BaseQuickAdapter<OutPersonInfo, BaseViewHolder>> {
    override fun invoke(): BaseQuickAdapter<OutPersonInfo, BaseViewHolder> {
        return object : BaseQuickAdapter<OutPersonInfo, BaseViewHolder>(R.layout.item_firefighters_injured) {
            override fun convert(helper: BaseViewHolder, item: OutPersonInfo) {
                helper.setText(com.galsafen.imlibrary.R.id.tv_name, item.xm ?: "")
                // gw is checked for null only, so an empty string still shows the tag, with no
                // text.
                if (item.gw == null) {
                    helper.setVisible(R.id.rtv_lx, false)
                } else {
                    helper.setVisible(R.id.rtv_lx, true)
                    helper.setText(R.id.rtv_lx, item.gw ?: "")
                }
                // The views paired with sfzh and jgjc are hidden for both null and empty values.
                // The value views themselves still receive empty text.
                if (item.sfzh.isNullOrEmpty()) {
                    helper.setVisible(R.id.tv_id_number_belong, false)
                } else {
                    helper.setVisible(R.id.tv_id_number_belong, true)
                }
                helper.setText(R.id.tv_id_number, item.sfzh ?: "")
                if (item.jgjc.isNullOrEmpty()) {
                    helper.setVisible(R.id.tv_belong_level, false)
                } else {
                    helper.setVisible(R.id.tv_belong_level, true)
                }
                helper.setText(R.id.tv_belong, item.jgjc ?: "")
                helper.setText(R.id.tv_casualties, item.zw ?: "")
            }
        }
    }
}
