/*
 * Builds a confirmation popup from a JSONObject, showing its "title" and "content" with fallback
 * texts. Every exit reports a code string through the callback before this popup dismisses itself:
 * "-1" for the close icon, "1" for cancel, and "2" for confirm. Confirm first opens a
 * SignConfirmPopupView and reports "2" only once that popup returns a base64 string, which is
 * passed as the second argument; the other codes pass an empty string.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.json.JSONObject

/**指令确认弹窗*/
class ZzzlqrPopupView(
    context: Context,
    private val data: JSONObject,
    private val callback: (String, String) -> Unit
) :
    CenterPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()
        data.apply {
            // org.json's optString returns "" for a missing key, so a missing or empty title both
            // fall back to the fixed default title.
            findViewById<TextView>(R.id.tv_title).text =
                optString("title").isNullOrEmpty().let {
                    when (it) {
                        true -> "调度审批"
                        else -> optString("title")
                    }
                }
            // The fallback text is used when the "content" key is missing.
            findViewById<TextView>(R.id.tv_content).text =
                optString("content", "暂无内容信息")
            findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                callback("-1", "")
                dismiss()
            }
            findViewById<RadiusTextView>(R.id.rtv_cancel).setOnClickListener {
                callback("1", "")
                dismiss()
            }
            findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
                // The signature popup cannot be dismissed by an outside touch. Its result callback
                // reports "2" with the base64 string and then dismisses this confirmation popup.
                XPopup.Builder(this@ZzzlqrPopupView.context).dismissOnTouchOutside(false)
                    .asCustom(
                        SignConfirmPopupView(
                            this@ZzzlqrPopupView.context,
                            callback = { base64Str ->
                                callback("2", base64Str)
                                dismiss()
                            }

                        )
                    )
                    .show()

            }
        }

    }

    /**
     * Together with getMaxHeight this keeps the height between 50% and 80% of the screen, for
     * example 1000 to 1600 px on a 2000 px screen.
     */
    override fun getMinimumHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.5f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    /**
     * Caps width at 90% of the window, for example 972 px of a 1080 px window.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.9f).toInt()
    }


    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_zzzlqr
    }


}
