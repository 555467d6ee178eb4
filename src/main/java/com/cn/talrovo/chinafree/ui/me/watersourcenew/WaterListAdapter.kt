/*
 * Binds each water source to a list row and registers the edit and delete labels as child click
 * targets. The hosting list receives those taps through the adapter's child click listener.
 */
package com.cn.talrovo.chinafree.ui.me.watersourcenew

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.WaterSourceListEntity

/**
 * 水源列表行：名称、地址、所属机构、可用状态，编辑与删除
 */
class WaterListAdapter : BaseQuickAdapter<WaterSourceListEntity, BaseViewHolder>(R.layout.item_water_source) {
    init {
        addChildClickViewIds(R.id.tvSourceEdit, R.id.tvSourceDelete)
    }

    override fun convert(holder: BaseViewHolder, item: WaterSourceListEntity) {
        // Null text fields show as empty. Only kyzt equal to "1" reads as available; any other
        // value, including null, shows 不可用.
        holder.setText(R.id.tvSourceName, item.symc ?: "")
            .setText(R.id.tvSourceAddress, item.dz ?: "")
            .setText(R.id.tvSourceOwner, item.dept_name ?: "")
            .setText(R.id.rtvStatus, if (item.kyzt == "1") "可用" else "不可用")
            .setText(R.id.tvSourceEdit, "编辑")
            .setText(R.id.tvSourceDelete, "删除")
    }
}
