/*
 * Shows a centered prompt whose title, body and button labels can be replaced from an optional
 * JSONObject, or whose body can be a prebuilt span text. Each button sends a string code to the
 * callback and then dismisses the popup. Tapping the outer layout closes the popup without any
 * callback. All views are filled after super.initPopupContent() has set up the layout.
 */
package com.cn.talrovo.chinafree.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.util.SpannableStringUtil
import org.json.JSONObject

@SuppressLint("ViewConstructor")
class ReportTipsPopupView(
    context: Context,
    private val data: JSONObject? = null,
    private val contentSpannableStringUtil: SpannableStringUtil? = null,
    private val callback: (confirmOrCancel: String) ->  Unit
): CenterPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()
        // When data is null, every text keeps its layout default and only the listeners are
        // attached.
        data?.apply {
            // optString returns "" for a missing key, so a missing or empty title leaves the
            // layout's own label in place.
            if (optString("title").isNullOrEmpty().not()) {
                findViewById<TextView>(R.id.tv_title).setText(optString("title"))
            }
            // A span body takes priority over the JSON "content". If neither is present, the body
            // is set to empty text.
            if (contentSpannableStringUtil == null) {
                findViewById<TextView>(R.id.tv_content).text = optString("content", "")
            } else {
                findViewById<TextView>(R.id.tv_content).text = contentSpannableStringUtil
            }
            if (optString("confirm_text").isNullOrEmpty().not()) {
                findViewById<TextView>(R.id.tv_confirm).setText(optString("confirm_text"))
            }
            if (optString("cancel_text").isNullOrEmpty().not()) {
                findViewById<TextView>(R.id.tv_cancel).setText(optString("cancel_text"))
            }
        }
        // This path dismisses without invoking the callback, so the caller receives no answer.
        findViewById<LinearLayout>(R.id.ll_finish_dialog).setOnClickListener {
            dismiss()
        }
        // Confirm reports "1" and cancel reports "-1". Each calls back before dismissing.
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

    override fun getMaxWidth() = (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()

    override fun getImplLayoutId() = R.layout._xpopup_report_tips

}
