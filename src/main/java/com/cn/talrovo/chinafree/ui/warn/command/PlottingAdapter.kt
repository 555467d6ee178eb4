/*
 * Binds BhToolBean rows: title and content text, one selected state shared by the row, texts and
 * checkbox, and an icon picked from plotType. Each card's touch listener separates a press from a
 * tap. A press held 100 ms runs a DragStartRunnable carrying the content and adapter position. A
 * release with little vertical travel goes to the fragment's setBhlxClick.
 */
package com.cn.talrovo.chinafree.ui.warn.command

import android.content.ClipData
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox

import androidx.cardview.widget.CardView

import com.aries.ui.view.radius.RadiusLinearLayout
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.utils.StringUtils
import com.galsafen.imlibrary.R
import com.vincent.abcl.library_core.entity.BhToolBean

class PlottingAdapter(
    private val fragment: PlottingMapFragment,
    layoutResId: Int
) : BaseQuickAdapter<BhToolBean, BaseViewHolder>(layoutResId) {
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
        val cv_root = helper.getView<CardView>(com.cn.talrovo.chinafree.R.id.cv_root)
        val cb_icon = helper.getView<CheckBox>(com.cn.talrovo.chinafree.R.id.cb_icon)
        val tv_title = helper.getView<RadiusTextView>(R.id.tv_title)
        val tv_content = helper.getView<RadiusTextView>(R.id.tv_content)
        val selected = item.isSelected ?: false
        rll_root.isSelected = selected
        tv_title.isSelected = selected
        tv_content.isSelected = selected
        // Visibility is reset on each bind because holders are reused; otherwise a row hidden for
        // plotType -1 would stay hidden.
        rll_root.visibility = View.VISIBLE
        // Types 3 and 55 and every unlisted type share one drawable. Only -1 also hides the row.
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
        cb_icon.isSelected = selected
        // A new listener is created on each bind, so mDownY and mDragStart belong to the item now
        // shown.
        cv_root.setOnTouchListener(object : View.OnTouchListener {
            private var mDownY = 0f
            private var mDragStart: Runnable? = null
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    mDownY = event.y
                    //获取数据
                    val data = ClipData.newPlainText(
                        "${item.content}",
                        "${helper.adapterPosition}"
                    )
                    //获取阴影
                    val shadowBuilder = View.DragShadowBuilder(v)
                    // The ClipData label is item.content, which becomes the text "null" when
                    // content is null. Its text is the adapter position at press time. The
                    // runnable runs only if ACTION_UP does not arrive within 100 ms.
                    mDragStart = DragStartRunnable(v, data, shadowBuilder).also { v.postDelayed(it, 100) }
                    // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this
                    // listener.
                    return true
                }
                if (event.action == MotionEvent.ACTION_UP) {
                    mDragStart?.let { v.removeCallbacks(it) }
                    val mTaegetY = event.y
                    // Vertical travel above 50 px is not a tap. For a press at y 20, a release at
                    // y 90 gives 70 and no click, while a release at y 60 gives 40 and
                    // setBhlxClick runs.
                    if (Math.abs(mTaegetY - mDownY) > 50) return true
                    fragment.setBhlxClick(helper.adapterPosition)
                    return true
                }
                return false
            }
        })
    }
}
