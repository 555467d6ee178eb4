package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.RadioGroup
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.lxj.xpopup.core.CenterPopupView

/**
 * How the frequent-apps grid is filled: automatically ("0") or by hand ("1"), kept in the
 * preference "yygl_type".
 */
class ChangeYYGLTypePopupView(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_change_yygl_type

    override fun initPopupContent() {
        super.initPopupContent()
        val group = findViewById<RadioGroup>(R.id.rg_type)
        group.check(if (EasySharedPreferences.getSPValue(KEY, "0") == "1") R.id.rb_manual else R.id.rb_auto)
        findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
            EasySharedPreferences.putSPValue(KEY, if (group.checkedRadioButtonId == R.id.rb_manual) "1" else "0")
            dismiss()
        }
    }

    companion object {
        const val KEY = "yygl_type"
    }
}
