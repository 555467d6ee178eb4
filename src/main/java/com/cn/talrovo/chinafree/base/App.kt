/*
 * Sets the shared App instance first, then the helper library, the request base URL from FreeApi's
 * server setting, the local database and the version check, so those later steps can already reach
 * App.get().
 */
package com.cn.talrovo.chinafree.base

import com.cn.talrovo.chinafree.db.DbHelper
import com.cn.talrovo.chinafree.manager.AppVersion
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.librarybase.base.BaseApplication
import per.goweii.rxhttp.kt.request.RequestClientManager

/**
 * 应用入口：初始化工具库、请求地址与本地数据库, 开始检查新版本
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        app = this
        EasyAndroid.init(this)
        RequestClientManager.refreshBaseUrl(FreeApi.Config.serverUrl)
        DbHelper.init(this)
        AppVersion.start()
    }

    companion object {
        /**
         * Null until onCreate has run, so get() returns null before that.
         */
        private var app: App? = null

        fun get(): App? = app
    }
}
