package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.CenterPopupView

/**
 * Request to raise the disaster level: shows the case type and current level, offers the
 * levels given (codes levelSelect, names levelName) and asks for a reason; callback gets the
 * chosen code and the reason.
 */
class WarnLevelPopupView(
    context: Context,
    private val ajlxmc: String,
    private val currentLevel: String,
    private val levelSelect: Array<String>,
    private val levelName: Array<String>,
    private val callback: (String, String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_warn_level

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_ajlx).text = "案件类型：$ajlxmc"
        findViewById<TextView>(R.id.tv_level).text = "当前等级：$currentLevel"
        val group = findViewById<RadioGroup>(R.id.rg_level)
        levelSelect.forEachIndexed { i, _ ->
            group.addView(RadioButton(context).apply {
                id = i + 1
                text = levelName.getOrNull(i).orEmpty()
            })
        }
        findViewById<RadiusTextView>(R.id.rtv_cancel).setOnClickListener { dismiss() }
        findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
            val index = group.checkedRadioButtonId - 1
            val reason = findViewById<EditLayout>(R.id.et_remarks).text.trim()
            when {
                index !in levelSelect.indices -> EasyToast.DEFAULT.show("请选择提升等级")
                reason.isEmpty() -> EasyToast.DEFAULT.show("请输入申请理由")
                else -> {
                    dismiss()
                    callback(levelSelect[index], reason)
                }
            }
        }
    }
}
