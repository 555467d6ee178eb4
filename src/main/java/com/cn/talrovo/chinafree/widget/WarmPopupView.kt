package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * An incident alert: title and content. The close icon calls onCancel; "查看" gives onResult
 * true and "忽略" false. Each dismisses first.
 */
class WarmPopupView(
    context: Context,
    private val title: String,
    private val content: String,
    private val onCancel: () -> Unit,
    private val onResult: (Boolean) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_general_tips

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            onCancel()
        }
        findViewById<RadiusTextView>(R.id.rtv_negative).apply {
            text = "忽略"
            setOnClickListener {
                dismiss()
                onResult(false)
            }
        }
        findViewById<RadiusTextView>(R.id.rtv_positive).apply {
            text = "查看"
            setOnClickListener {
                dismiss()
                onResult(true)
            }
        }
    }
}
