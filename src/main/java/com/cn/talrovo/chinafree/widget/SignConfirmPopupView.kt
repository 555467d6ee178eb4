/*
 * Shows a signature pad in a centered popup. The user draws on the CustomLinePathView and can
 * clear it. On confirm, the drawing is exported as a Base64 string and passed to the callback.
 * Confirm is guarded by the view's touched flag. It closes the popup after a successful export or
 * after an exception, but not after an empty result.
 */
package com.cn.talrovo.chinafree.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.Toast
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class SignConfirmPopupView(context: Context, private val callback: (String) ->  Unit): CenterPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        // Cancel only clears the drawing, and the popup stays open.
        findViewById<RadiusTextView>(R.id.rtv_cancel).setOnClickListener {
            findViewById<CustomLinePathView>(R.id.clpv_draw).clear()
        }
        findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
            // If the pad was never touched, a toast is shown and nothing is exported.
            if (findViewById<CustomLinePathView>(R.id.clpv_draw).touched) {
                try {
                    val base64 = findViewById<CustomLinePathView>(R.id.clpv_draw).saveForBase64(true, 10)
                    // A null or one-character result shows a toast and returns before dismiss(),
                    // so the user can sign again.
                    if (base64 != null && base64.length > 1) {
                        callback(base64)
                    } else {
                        Toast.makeText(context, "签名转换失败，请重新签名", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    // After an export exception is printed, the popup still dismisses, and the
                    // callback is never called.
                    e.printStackTrace()
                }
                dismiss()
            } else {
                Toast.makeText(context, "您没有签名~", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getMinimumHeight() = (XPopupUtils.getScreenHeight(context) * 0.5f).toInt()

    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()

    /**
     * Width may reach 90% of the window, for example 972 px on a 1080 px wide window.
     */
    override fun getMaxWidth() = (XPopupUtils.getWindowWidth(context) * 0.9f).toInt()

    override fun getImplLayoutId() = R.layout._xpopup_sign_confirm

}
