/*
 * Dialog with a content field and SMS and TTS checkboxes. Submit trims the text. If the text is
 * empty or no box is ticked, it shows a toast and stays open. Otherwise it closes and calls
 * callback.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.CheckBox
import com.allen.library.SuperButton
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.CenterPopupView

/**
 * Group call: the text and the ways to send it. callback gets the text, then 0 / 1 for SMS and
 * for TTS (0 = send that way).
 */
class QhtbPopupView(private val callback: (String, Int, Int) -> Unit, context: Context) :
    CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_qhtb

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<SuperButton>(R.id.stv_cancel).setOnClickListener { dismiss() }
        findViewById<SuperButton>(R.id.stv_submit).setOnClickListener {
            val content = findViewById<EditLayout>(R.id.et_content).text.trim()
            val dx = findViewById<CheckBox>(R.id.cb_dx).isChecked
            val tts = findViewById<CheckBox>(R.id.cb_tts).isChecked
            // The checks run in order, so empty content is reported before a missing send method.
            when {
                content.isEmpty() -> EasyToast.DEFAULT.show("请输入通报内容")
                !dx && !tts -> EasyToast.DEFAULT.show("请选择通报方式")
                else -> {
                    dismiss()
                    // The flags are inverted: ticking only SMS gives (text, 0, 1), and ticking
                    // both gives (text, 0, 0). (1, 1) never reaches the callback because the
                    // previous branch stops it.
                    callback(content, if (dx) 0 else 1, if (tts) 0 else 1)
                }
            }
        }
    }
}
