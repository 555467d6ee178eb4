/*
 * Shows either a web address or a raw HTML string in a WebView under a toolbar titled from the
 * launching intent. initParam reads the title, url and type extras; initView then sets up the
 * toolbar and WebView, shows a loading popup and picks how to load based on type. The
 * WebChromeClient dismisses the popup when progress reaches 100. Resume and pause are passed on to
 * the WebView, and onDestroy detaches and destroys it.
 */
package com.cn.talrovo.chinafree.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyLog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.AppManager
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_home_web.*

class HomeWebActivity : CoreBaseActivity() {

    // Built lazily on its first use in initView, then dismissed from onProgressChanged.
    private val mLoading: LoadingPopupView? by lazy {
        XPopup.Builder(this).asLoading("加载中")
    }

    private lateinit var title: String
    private lateinit var url: String
    private lateinit var type: String
    // Each missing extra becomes an empty string, so the lateinit fields are set even when the
    // intent carries no extras.
    override fun initParam() {
        super.initParam()
        title = intent.getStringExtra("title")?:""
        url = intent.getStringExtra("url")?:""
        type = intent.getStringExtra("type")?:""

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_web
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        tv_title.text = title
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }
        // Closes every activity tracked by AppManager, then opens the home screen through an
        // implicit intent action.
        iv_app_switch.setOnClickListener {
            AppManager.finishAllActivity()
            startActivity(Intent().setAction("com.cn.talrovo.chinafree.ui.HOME_ACTIVITY"))
        }
        val webSetting =web_contain.settings
        //如果访问的页面中有Javascript，则WebView必须设置支持Javascript
        webSetting.javaScriptEnabled =true
        //将图片调整到合适的大小
        webSetting.useWideViewPort=true
        webSetting.loadWithOverviewMode=true
        //设置可以缩放
        web_contain.settings.setSupportZoom(true)
        //设置内置的缩放控件，若为false，则该WebView不可缩放 自定义缩放
        webSetting.builtInZoomControls =true
        //隐藏原生的控件
        webSetting.displayZoomControls =false
        //缓存模式：不使用缓存
        webSetting.cacheMode=WebSettings.LOAD_NO_CACHE
        //允许访问文件
        webSetting.allowFileAccess =true
        //设置支持多窗口
        webSetting.javaScriptCanOpenWindowsAutomatically =true

        //开启DOM storage（localStorage）
        webSetting.domStorageEnabled=true
        // A plain WebViewClient keeps link navigation inside this WebView.
        web_contain.webViewClient = WebViewClient()
        web_contain.webChromeClient=object:WebChromeClient(){

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Intermediate progress values leave the popup showing; only the final 100 closes
                // it.
                if (newProgress==100){
                    mLoading?.dismiss()
                }
            }
        }
        // Shown before loading starts, so the progress callback has something to dismiss.
        mLoading?.show()
        // With TYPE_TEXTHTML, url carries markup, not an address. For example, start(ctx, "t",
        // "<p>hi</p>", TYPE_TEXTHTML) renders that paragraph with a null base URL.
        if (type == TYPE_TEXTHTML) {
            web_contain.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
        } else {
            //用网址加载html文件
            web_contain.loadUrl(url)
        }
    }

    override fun onResume() {
        super.onResume()
        web_contain.onResume()
    }

    override fun onPause() {
        super.onPause()
        web_contain.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is removed from its parent before destroy() is called on it.
        root_view.removeView(web_contain)
        web_contain.destroy()

    }

    companion object{

        const val TYPE_TEXTHTML = "textHtml"

        /**
         * An empty default type makes initView call loadUrl.
         */
        fun start(context: Context, title:String, url:String,type: String = "") {
            EasyLog.DEFAULT.e("ZnzhWeb地址：$url")
            context.startActivity(
                Intent(
                    context,
                    HomeWebActivity::class.java
                ).putExtra("title", title).putExtra("url", url).putExtra("type", type)
            )
        }
    }
}
