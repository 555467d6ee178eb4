/*
 * Hosts HomeWebFragment for a page given by title, url and type, with an optional DcApp carried
 * across the Intent as JSON. start builds that Intent, and initView turns the extras back into
 * fragment arguments. Any missing string becomes "", and false is always passed as the fourth
 * argument.
 */
package com.cn.talrovo.chinafree.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.vincent.abcl.library_core.base.CoreBaseActivity

/**
 * H5 页面（网址或 type 为 textHtml 时的 HTML 文本）；app 为应用集成中的应用时供 JS 桥鉴权并记录启动日志
 */
class HomeWebActivity : CoreBaseActivity() {

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_home_web_host

    override fun initView() {
        // On recreation the fragment manager has already restored the fragment in fl_content.
        // Returning here keeps a second page from being added on top.
        if (supportFragmentManager.findFragmentById(R.id.fl_content) != null) return
        val app = intent.getStringExtra("app")?.let { Gson().fromJson(it, DcApp::class.java) }
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_content, HomeWebFragment.newInstance(
                intent.getStringExtra("title") ?: "", intent.getStringExtra("url") ?: "",
                intent.getStringExtra("type") ?: "", false, app
            )
        ).commit()
    }

    companion object {
        const val TYPE_TEXTHTML = "textHtml"

        /**
         * app travels as a Gson JSON string, and initView parses it back as DcApp. A null app
         * leaves the extra null, so no app reaches the fragment.
         */
        fun start(context: Context, title: String, url: String, type: String = "", app: DcApp? = null) {
            EasyLog.DEFAULT.e("H5地址：$url")
            context.startActivity(
                Intent(context, HomeWebActivity::class.java).putExtra("title", title)
                    .putExtra("url", url).putExtra("type", type)
                    .putExtra("app", app?.let { Gson().toJson(it) })
            )
        }
    }
}
