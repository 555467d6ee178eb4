/*
 * Shows the incident's handling plan in a centred dialog. On each tap it collects the znnr text of
 * every mCzznData entry whose mc is "处置要点". The texts are joined in list order with no separator,
 * and a toast appears instead when nothing is collected. The dialog reuses an XPopup confirm
 * layout with the cancel button and second divider hidden, leaving one confirm button that closes
 * it.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.entity.CzznData

/**
 * 处置方案点击监听器
 */
internal class ResolutionPlanClickListener(
    private val activity: NewCaseDetailsActivity
) : View.OnClickListener {

    override fun onClick(it: View) {
        // A null holder or value gives the same toast as a list with no matching entries below.
        if (activity.viewModel.mCzznData == null || activity.viewModel.mCzznData.value == null) {
            EasyToast.DEFAULT.show("暂无处置方案信息")
            return
        }
        val resolutionString = StringBuilder()
        // Matching entries are joined back to back, so texts "A" and "B" give "AB". Entries with
        // any other mc are skipped.
        activity.viewModel.mCzznData.value?.forEach { item: CzznData ->
            when (item.mc) {
                "处置要点" -> {
                    resolutionString.append(item.znnr)
                }
            }
        }
        if (resolutionString.toString().isEmpty()) {
            EasyToast.DEFAULT.show("暂无处置方案信息")
        } else {
            // The dialog is capped at 80% of screen height and 90% of window width. The content
            // TextView gets ScrollingMovementMethod so longer text scrolls inside that limit.
            XPopup.Builder(activity)
                .maxHeight((XPopupUtils.getScreenHeight(activity) * 0.8f).toInt())
                .maxWidth((XPopupUtils.getWindowWidth(activity) * 0.9f).toInt())
                .asCustom(object : CenterPopupView(activity) {
                    override fun getImplLayoutId(): Int {
                        return R.layout._xpopup_center_impl_confirm_custom
                    }

                    override fun initPopupContent() {
                        super.initPopupContent()
                        findViewById<TextView>(R.id.tv_title).text = "处置方案"
                        findViewById<TextView>(R.id.tv_content).text = resolutionString.toString()
                        findViewById<TextView>(R.id.tv_content).visibility = VISIBLE
                        findViewById<TextView>(R.id.tv_content).movementMethod =
                            ScrollingMovementMethod.getInstance()
                        findViewById<TextView>(R.id.tv_cancel).visibility = GONE
                        findViewById<View>(R.id.xpopup_divider2).visibility = GONE
                        findViewById<TextView>(R.id.tv_confirm).text = "确定"
                        findViewById<TextView>(R.id.tv_confirm)
                            .setOnClickListener {
                                dismiss()
                            }
                    }
                }).show()
        }
    }
}
