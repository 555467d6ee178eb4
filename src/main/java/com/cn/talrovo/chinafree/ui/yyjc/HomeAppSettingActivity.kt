/*
 * Lets the user pick the default app. It loads all apps by category through YyjcViewModel and
 * shows each category as a YYGLItemsView. A tap stores the whole app as Gson JSON under KEY in
 * shared preferences. showCurrent reads the same key back to show the app's name, so the stored
 * value must parse as DcApp. YYJCMainActivity reads KEY on entry to open that app.
 */
package com.cn.talrovo.chinafree.ui.yyjc

import android.os.Bundle
import androidx.activity.viewModels
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.cn.talrovo.chinafree.ui.yyjc.viewmodel.YyjcViewModel
import com.cn.talrovo.chinafree.widget.YYGLItemsView
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseActivity
import kotlinx.android.synthetic.main.activity_home_app_setting.*
import kotlinx.android.synthetic.main.layout_common_header.*

/**
 * 默认应用设置：选择进入应用集成后直接打开的应用（保存在 default_app）
 */
class HomeAppSettingActivity : CoreBaseActivity() {
    private val viewModel by viewModels<YyjcViewModel>()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_home_app_setting

    override fun initView() {
        tv_title.text = "默认应用设置"
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { onBackPressed() }
        showCurrent()
        // Each new list rebuilds all rows, so repeated loads do not pile up views.
        viewModel.mYyList.observe(this) { list ->
            ll_apps.removeAllViews()
            list.forEach { subtype ->
                ll_apps.addView(YYGLItemsView(this).apply {
                    bindData(subtype)
                    // The whole DcApp is stored, not just its id, so YYJCMainActivity can launch
                    // from this copy without asking the server.
                    onItemClick = { app ->
                        EasySharedPreferences.putSPValue(KEY, Gson().toJson(app))
                        EasyToast.DEFAULT.show("已将${app.yymc}设为默认应用")
                        showCurrent()
                    }
                })
            }
        }
    }

    override fun initData() {
        viewModel.getYyList()
    }

    // Called at start and after every pick, so the label follows the stored value.
    private fun showCurrent() {
        val json = EasySharedPreferences.getSPValue(KEY, "")
        // An empty string means no default has been set.
        tv_current.text = "当前默认应用：" +
                if (json.isEmpty()) "无" else Gson().fromJson(json, DcApp::class.java).yymc
    }

    companion object {
        const val KEY = "default_app"
    }
}
