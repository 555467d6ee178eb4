/*
 * Shows a centered confirm/cancel prompt whose title, body and button labels can be overridden
 * from an optional JSONObject, or whose body can be given as span text. Confirm sends "1" and
 * cancel sends "-1" to the callback, and each then dismisses the popup. Height is kept between
 * half and 80% of the screen, and width is capped at 80% of the window.
 */
package com.cn.talrovo.chinafree.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.util.SpannableStringUtil
import org.json.JSONObject

@SuppressLint("ViewConstructor")
class ReportTipsReturnTeamPopupView(
    context: Context,
    private val data: JSONObject? = null,
    private val contentSpannableStringUtil: SpannableStringUtil? = null,
    private val callback: (confirmOrCancel: String) ->  Unit
): CenterPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()
        // With data null, all texts stay as the layout defines them.
        data?.apply {
            if (optString("title").isNullOrEmpty().not()) {
                findViewById<TextView>(R.id.tv_title).setText(optString("title"))
            }
            if (contentSpannableStringUtil == null) {
                // An empty or missing "content" leaves the layout's default body untouched instead
                // of clearing it.
                if (optString("content").isNullOrEmpty().not()) {
                    findViewById<TextView>(R.id.tv_content).setText(optString("content"))
                }
            } else {
                // A span body, when passed, replaces any JSON content.
                findViewById<TextView>(R.id.tv_content).text = contentSpannableStringUtil
            }
            if (optString("confirm_text").isNullOrEmpty().not()) {
                findViewById<TextView>(R.id.tv_confirm).setText(optString("confirm_text"))
            }
            if (optString("cancel_text").isNullOrEmpty().not()) {
                findViewById<TextView>(R.id.tv_cancel).setText(optString("cancel_text"))
            }
        }
        // The callback receives "1" before dismiss() runs.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            callback("1")
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            callback("-1")
            dismiss()
        }
    }

    override fun getMinimumHeight() = (XPopupUtils.getScreenHeight(context) * 0.5f).toInt()

    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()

    /**
     * For example, a window 1080 px wide caps the width at 864 px.
     */
    override fun getMaxWidth() = (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()

    override fun getImplLayoutId() = R.layout._xpopup_report_tips_return_team

}
