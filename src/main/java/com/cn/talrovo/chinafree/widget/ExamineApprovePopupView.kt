/*
 * Centred XPopup for an approval step. Cancel only closes it. Confirm closes it and passes the
 * remarks text, trimmed, to onAction.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Approval: shows the title (pass / reject) and hands the opinion typed to onAction.
 */
class ExamineApprovePopupView(
    context: Context,
    private val title: String,
    private val onAction: (String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_examine_approve

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<RadiusTextView>(R.id.rtv_cancel).setOnClickListener { dismiss() }
        findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
            dismiss()
            // The text is read at the moment of confirming and is not checked, so onAction must
            // cope with blank remarks.
            onAction(findViewById<EditLayout>(R.id.et_remarks).text.trim())
        }
    }
}
