/*
 * Centered confirm-style popup that shows a fixed title above the builder's text as scrollable
 * content, with only the confirm button left visible. Confirm is handed to ConfirmClickListener
 * along with this popup. The builder is read once, when the content is initialised, so anything
 * appended later does not show.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView

import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView

class NoticeCenterPopupView(val activity: NewCaseDetailsActivity, private val sb: java.lang.StringBuilder, context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_center_impl_confirm_custom
    }

    override fun initPopupContent() {
        super.initPopupContent()
        (findViewById<View>(com.galsafen.imlibrary.R.id.tv_title)as TextView).text = "注意事项"
        (findViewById<View>(com.galsafen.imlibrary.R.id.tv_content) as TextView).text = sb.toString()
        (findViewById<View>(com.galsafen.imlibrary.R.id.tv_content) as TextView).visibility = View.VISIBLE
        (findViewById<View>(com.galsafen.imlibrary.R.id.tv_content) as TextView).movementMethod = ScrollingMovementMethod.getInstance()
        (findViewById<View>(com.galsafen.imlibrary.R.id.tv_cancel) as TextView).visibility = View.GONE
        // This divider id comes from the app's R, unlike the library ids around it.
        findViewById<View>(R.id.xpopup_divider2).visibility = View.GONE

        (findViewById<View>(com.galsafen.imlibrary.R.id.tv_confirm)as TextView).text = "确定"
        (findViewById<View>(com.galsafen.imlibrary.R.id.tv_confirm)as TextView).setOnClickListener(ConfirmClickListener(this))
    }


}
