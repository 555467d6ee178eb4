package com.cn.talrovo.chinafree.widget

import android.content.Context
import com.allen.library.SuperButton
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.CenterPopupView

/**
 * Asks for the text of a group-call notice and hands it to callback.
 */
class BeizhuPopupView(private val callback: (String) -> Unit, context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_beizhu_layout

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<SuperButton>(R.id.stv_cancel).setOnClickListener { dismiss() }
        findViewById<SuperButton>(R.id.stv_submit).setOnClickListener {
            val text = findViewById<EditLayout>(R.id.et_remarks).text.trim()
            if (text.isEmpty()) {
                EasyToast.DEFAULT.show("请输入通报内容")
                return@setOnClickListener
            }
            dismiss()
            callback(text)
        }
    }
}
