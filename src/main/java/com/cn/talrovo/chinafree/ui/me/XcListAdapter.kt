/*
 * Fills each list row from an XcEntity, writing its text fields into labelled views and styling a
 * state tag; LoadMoreModule enables the paging used by XcListFragment.
 */
package com.cn.talrovo.chinafree.ui.me

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.XcEntity

class XcListAdapter (layoutResId: Int) : BaseQuickAdapter<XcEntity, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: XcEntity) {
        holder.setText(R.id.tv_xc_mc, "任务名称:" + item.mc)
                .setText(R.id.tv_xc_nr, item.nr.toString())
                .setText(R.id.tv_xc_dz, item.rwdz.toString())
                .setText(R.id.tv_xc_xfsj, item.xfsj.toString())
                .setText(R.id.tv_xc_jzsj, item.jzsj.toString())
        var tag = holder.getView<TextView>(R.id.tv_xc_state)
        // Only an rwzt of exactly "1" shows the in-progress label on color3; any other value, null
        // included, falls to the completed label on color5.
        when (item.rwzt) {
            "1" -> {
                tag.setBackgroundResource(R.color.color3)
                tag.text = "进行中"
            }
            else -> {
                tag.setBackgroundResource(R.color.color5)
                tag.text = "已完成"
            }

        }

    }
}
