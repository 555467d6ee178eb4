/*
 * Binds four switches to boolean keys in shared preferences. Each switch starts from its stored
 * value, false if none is stored, and every change is written straight back. The reset dialog
 * turns all switches off and relies on those change listeners to store false.
 */
package com.cn.talrovo.chinafree.ui.me

import android.os.Bundle
import android.widget.Switch
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import kotlinx.android.synthetic.main.activity_setting.*

/**
 * 设置(工具页隐藏入口)：各开关存于本地
 */
class SettingActivity : CoreBaseActivity() {
    /** 开关与其存储键 */
    private val switches by lazy {
        // Built lazily, so the synthetic views are looked up only once the list is first used in
        // initView.
        listOf(
            switch_log to "setting_log",
            switch_ssxxtzgx to "setting_ssxxtzgx",
            switch_xsczzan to "setting_xsczzan",
            switch_yyzqdsztx to "setting_yyzqdsztx"
        )
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }
        tv_title_chat.text = "设置"
        // Each switch is set from preferences before its listener is attached, so loading the
        // stored value writes nothing back.
        switches.forEach { (view: Switch, key) ->
            view.isChecked = EasySharedPreferences.getSPValue(key, false)
            view.setOnCheckedChangeListener { _, checked ->
                EasySharedPreferences.putSPValue(key, checked)
            }
        }
        ll_reset.setOnClickListener {
            XPopup.Builder(this).asConfirm("提示", "是否恢复默认设置？") {
                // Setting isChecked fires the listener only for switches that were on, which then
                // stores false. Switches that were already off already read as false.
                switches.forEach { it.first.isChecked = false }
                EasyToast.DEFAULT.show("已恢复默认设置")
            }.show()
        }
    }
}
