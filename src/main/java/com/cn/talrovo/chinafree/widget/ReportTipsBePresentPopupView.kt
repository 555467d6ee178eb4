/*
 * Shows a confirm/cancel dialog whose title, content and button texts can be overridden from
 * optional JSON keys. Empty or missing values keep the layout's own texts. Confirm reports "1" and
 * cancel reports "-1", and each then dismisses.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.util.SpannableStringUtil
import org.json.JSONObject

class ReportTipsBePresentPopupView(context: Context,
                                   private val data: JSONObject? = null,
                                   private val contentSpannableStringUtil: SpannableStringUtil? = null,
                                   private val callback: (type: String) -> Unit) : CenterPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()
        // With null data, this whole block is skipped, including the spannable content, so every
        // text stays at its layout default.
        data?.let {

            if (!it.optString("title").isEmpty()) {
                findViewById<TextView>(R.id.tv_title).text = it.optString("title")
            }

            // A spannable, when supplied, takes priority over the JSON "content" key.
            if (contentSpannableStringUtil == null ){
                if (!it.optString("content").isEmpty()) {
                    findViewById<TextView>(R.id.tv_content).text = it.optString("content")
                }
            } else {
                findViewById<TextView>(R.id.tv_content).text = contentSpannableStringUtil
            }

            if (!it.optString("confirm_text").isEmpty()) {
                findViewById<TextView>(R.id.tv_confirm).text = it.optString("confirm_text")
            }

            if (!it.optString("cancel_text").isEmpty()) {
                findViewById<TextView>(R.id.tv_cancel).text = it.optString("cancel_text")
            }
        }

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            callback.invoke("1")
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            callback.invoke("-1")
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_report_tips_be_present
    }

    /**
     * Height is kept between 50% and 80% of the screen.
     */
    override fun getMinimumHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.5f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    /**
     * This dialog is capped at 80% of the window width, narrower than the 90% used by the other
     * popups here.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()
    }
}
