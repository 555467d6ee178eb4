/*
 * Full-screen popup that shows a title and a message. By default it has cancel and confirm
 * buttons; when isSingeButton is set it has a lone confirm button. Each button dismisses the popup
 * and reports true for confirm, false for cancel. dismissCallback runs through onDismiss on every
 * dismissal.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * @Description: 警告提醒弹出框
 */
class WarmImportantPopupView(context: Context, val titleStr: String, val contentStr: String,
                        val isSingeButton: Boolean = false, val dismissCallback: () -> Unit = {}, val callback: ((Boolean) -> Unit)) : FullScreenPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tvTitle).text = titleStr
        findViewById<TextView>(R.id.tvInfo).text = contentStr

        // The two-button state is set explicitly first, and the single-button branch below then
        // overrides it.
        findViewById<RadiusTextView>(R.id.tvCancel).visibility = View.VISIBLE
        findViewById<RadiusTextView>(R.id.tvConfirm).text = "是"

        if (isSingeButton) {
            findViewById<RadiusTextView>(R.id.tvCancel).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.tvConfirm).text = "确定"
        }

        // Cancel dismisses and then calls callback(false).
        findViewById<RadiusTextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            callback(false)
        }

        findViewById<RadiusTextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            callback(true)
        }

    }

    // Runs after the library's own dismiss handling, whether a button or something else closed the
    // popup.
    override fun onDismiss() {
        super.onDismiss()
        dismissCallback()
    }

    override fun getImplLayoutId(): Int = R.layout._xpopup_confirm_warm_important_layout

}
