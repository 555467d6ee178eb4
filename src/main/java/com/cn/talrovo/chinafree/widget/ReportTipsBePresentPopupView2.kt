/*
 * Shows a centered confirm/cancel popup that reports the user's choice to a Boolean callback and
 * then closes itself, with its size limits taken from the screen and window.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class ReportTipsBePresentPopupView2(context: Context, private val callback: (isSure: Boolean) -> Unit): CenterPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()
        // The callback runs before dismiss(), so the caller gets true while the popup is still
        // showing.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            callback(true)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            callback(false)
            dismiss()
        }
    }

    /**
     * For example, a 2000 px tall screen gives a minimum height of 1000 px and a maximum of 1600
     * px.
     */
    override fun getMinimumHeight() = (XPopupUtils.getScreenHeight(context) * 0.5f).toInt()

    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()

    override fun getMaxWidth() = (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()

    override fun getImplLayoutId() = R.layout._xpopup_report_tips_be_present_2

}
