/*
 * Shows the installed version, the newest version and the update notes kept in shared preferences,
 * plus the push registration ID. Tapping the newest-version row calls
 * LoginViewModel.checkAppVersion. Its callback rereads the stored values through showNewVersion
 * and then runs VersionUtils.checkVersion.
 */
package com.cn.talrovo.chinafree.ui.me

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.login.LoginViewModel
import com.cn.talrovo.chinafree.utils.VersionUtils
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.base.CoreBaseActivity
import kotlinx.android.synthetic.main.activity_version.*

/**
 * 版本信息：当前版本与服务端公布的最新版本(登录时存入)，点最新版本向服务端检查更新
 */
class VersionActivity : CoreBaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_version
    }

    override fun initView() {
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }
        tv_title_chat.text = "版本信息"
        stv_version_old.setRightString(VersionUtils.getVerName(this))
        showNewVersion()
        stv_jpush.text = "推送ID：${JPushInterface.getRegistrationID(this)}"
        val viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        stv_version_new.setOnClickListener {
            // showNewVersion only reads preferences, so the row changes only if the check wrote
            // new values before calling back.
            viewModel.checkAppVersion {
                showNewVersion()
                VersionUtils.checkVersion()
            }
        }
    }

    private fun showNewVersion() {
        val newName: String = EasySharedPreferences.getSPValue("versionName", "")
        // An empty versionName, which is also the default when nothing was stored, is shown as
        // already up to date.
        stv_version_new.setRightString(if (newName.isEmpty()) "已是最新版本" else newName)
        stv_fbsj.text = EasySharedPreferences.getSPValue("updateContent", "")
    }
}
