/*
 * Binds BhToolBean rows for a list that only displays them: title and content text, one selected
 * state applied to the row, both texts and the checkbox, and a checkbox drawable picked from
 * plotType. It has no touch or click handling of its own. View ids come from two R classes: the
 * library's for the texts and the app's for the row and checkbox.
 */
package com.cn.talrovo.chinafree.ui.warn.command

import android.view.View
import android.widget.CheckBox

import com.aries.ui.view.radius.RadiusLinearLayout
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.utils.StringUtils
import com.galsafen.imlibrary.R
import com.vincent.abcl.library_core.entity.BhToolBean

class PlottingAllAdapter(layoutResId: Int) : BaseQuickAdapter<BhToolBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: BhToolBean) {
        helper.setText(
            R.id.tv_title,
            StringUtils.getNoNullString(item.title)
        )
            .setText(
                R.id.tv_content,
                StringUtils.getNoNullString(item.content)
            )
        val rll_root = helper.getView<RadiusLinearLayout>(com.cn.talrovo.chinafree.R.id.rll_root)
        val cb_icon = helper.getView<CheckBox>(com.cn.talrovo.chinafree.R.id.cb_icon)
        val tv_title = helper.getView<RadiusTextView>(R.id.tv_title)
        val tv_content = helper.getView<RadiusTextView>(R.id.tv_content)
        // A null isSelected counts as unselected.
        val selected = item.isSelected ?: false
        rll_root.isSelected = selected
        tv_title.isSelected = selected
        tv_content.isSelected = selected
        // Reset on each bind, since a reused holder may still be GONE from an earlier item with
        // plotType -1.
        rll_root.visibility = View.VISIBLE
        // Unlisted plotType values fall back to the same drawable as 3 and 55, and a value of -1
        // also hides the whole row.
        val icon = when (item.plotType) {
            1 -> com.cn.talrovo.chinafree.R.drawable.select_plotting_tool_cdll_cl
            2 -> com.cn.talrovo.chinafree.R.drawable.select_plotting_tool_cdll_ry
            3 -> com.cn.talrovo.chinafree.R.drawable.select_plotting_tool_bd_szd
            4 -> com.cn.talrovo.chinafree.R.drawable.select_plotting_tool_bx_bx
            5 -> com.cn.talrovo.chinafree.R.drawable.select_plotting_tool_bd_jtgz
            6 -> com.cn.talrovo.chinafree.R.drawable.select_plotting_tool_bwz_bwz
            41 -> com.cn.talrovo.chinafree.R.drawable.select_plotting_tool_bx_zxjt
            42 -> com.cn.talrovo.chinafree.R.drawable.select_plotting_tool_bx_jgjt
            43 -> com.cn.talrovo.chinafree.R.drawable.select_plotting_tool_bm_bm
            44 -> com.cn.talrovo.chinafree.R.drawable.select_plotting_tool_bm_szm
            55 -> com.cn.talrovo.chinafree.R.drawable.select_plotting_tool_bd_szd
            else -> {
                if (-1 == item.plotType) rll_root.visibility = View.GONE
                com.cn.talrovo.chinafree.R.drawable.select_plotting_tool_bd_szd
            }
        }
        cb_icon.setButtonDrawable(icon)
        // The checkbox shows selection through isSelected, not through its checked state.
        cb_icon.isSelected = selected
    }
}
