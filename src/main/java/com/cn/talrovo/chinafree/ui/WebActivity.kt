/*
 * Shows a web page in an in-app WebView, or hands the URL to an external browser when a config
 * flag is set. start packs title, url, type and mhdw_id into the intent, and initParam reads them
 * back before initView uses them. For type "yuan" a call button appears and the view model is
 * asked for phone data. Its LiveData fills two parallel lists that the call popup reads by
 * position. The lifecycle overrides pass resume and pause on to the WebView, then detach and
 * destroy it at the end.
 */
package com.cn.talrovo.chinafree.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.aries.ui.view.radius.RadiusRelativeLayout
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.warn.AssociatedZddwViewModel
import com.cn.talrovo.chinafree.utils.PhoneUtils
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

class WebActivity() : CoreBaseActivity() {

    private lateinit var title: String
    private lateinit var url: String
    private lateinit var type: String
    private lateinit var mhdw_id: String
    val viewModel: AssociatedZddwViewModel by viewModels()
    /**
     * Kept index-aligned with listPhoneStr: the popup shows listPhoneStr and dials listPhone at
     * the same selected position.
     */
    var listPhone = arrayListOf<String>()               //储存拨打电话
    var listPhoneStr = arrayListOf<String>()           //储存名字 电话内容

    companion object {
        fun start(context: Context, title: String, url: String, type: String, mhdw_id: String) {
            EasyLog.DEFAULT.e("WebActivity网页访问地址：$url")
            // With the flag on, this activity never opens: title, type and mhdw_id are dropped and
            // only url reaches the ACTION_VIEW intent.
            if (FunConfigConstant.ISOPENBROWSERFORWEB) {
                val intent = Intent(Intent.ACTION_VIEW)
                val content_url = Uri.parse(url)
                intent.data = content_url
                context.startActivity(intent)
            } else {
                context.startActivity(
                    Intent(context, WebActivity::class.java)
                        .putExtra("title", title)
                        .putExtra("url", url)
                        .putExtra("type", type)
                        .putExtra("mhdw_id", mhdw_id)
                )
            }
        }
    }

    override fun initParam() {
        super.initParam()
        // Missing extras become "", so every lateinit field is set before initView reads it; an
        // empty mhdw_id then skips the phone request.
        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url") ?: ""
        type = intent.getStringExtra("type") ?: ""
        mhdw_id = intent.getStringExtra("mhdw_id") ?: ""
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        findViewById<Toolbar>(R.id.title_toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = title
        // Opens the current url in an external app even when the in-app WebView is in use.
        findViewById<TextView>(R.id.tv_edite).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            val content_url = Uri.parse(url)
            intent.data = content_url
            startActivity(intent)
        }
        findViewById<WebView>(R.id.web_contain).settings.javaScriptEnabled =
            true
        if (type == "yuan") {
            findViewById<RadiusRelativeLayout>(R.id.rrl_call).visibility = View.VISIBLE
            // Without an id no request is made, so the lists stay empty and tapping the button
            // shows the no-data toast.
            if (mhdw_id.isNotEmpty()) {
                viewModel.getPhoneInfoOfYuan(mhdw_id)
            }
        } else {
            findViewById<RadiusRelativeLayout>(R.id.rrl_call).visibility = View.GONE
        }

        //一键拨打电话
        findViewById<RadiusRelativeLayout>(R.id.rrl_call).setOnClickListener { view ->
            if (listPhone.isNotEmpty()) {
                // Popup height is capped at 40% of screen height, e.g. a 2000 px screen gives an
                // 800 px list.
                XPopup.Builder(this).maxHeight((XPopupUtils.getScreenHeight(this) * 0.4f).toInt())
                    .asBottomList("请选择拨打电话",
                        listPhoneStr.toTypedArray(),
                        null,
                        object : OnSelectListener {
                            override fun onSelect(position: Int, text: String?) {
                                // An entry can exist with no number; its label reads "电话：无", and
                                // selecting it shows a toast instead of calling.
                                if (listPhone[position].isNullOrEmpty()) {
                                    EasyToast.DEFAULT.show("无电话号码，无法拨打")
                                } else {
                                    PhoneUtils.callPhone(this@WebActivity, listPhone[position])
                                }
                            }
                        }
                    )
                    .show()
            } else {
                EasyToast.DEFAULT.show("当前预案无电话数据")
            }
        }
        // 电话列表数据
        viewModel.mZddwListData.observe(this) {
            // Both lists are cleared before refilling, so a repeated emission neither duplicates
            // entries nor breaks the index alignment.
            listPhone.clear()
            listPhoneStr.clear()
            if (it.isNotEmpty()) {
                for ((index, worker) in it.withIndex()) {
                    listPhone.add(worker.lxdh)
                    // Label is name or placeholder, three spaces, then number or placeholder; e.g.
                    // name null and lxdh "123" gives "姓名：未知   123".
                    listPhoneStr.add("${if (worker.name.isNullOrEmpty()) "姓名：未知" else worker.name}   ${if (worker.lxdh.isNullOrEmpty()) "电话：无" else worker.lxdh}")
                }
            }
        }
        //自适应
        findViewById<WebView>(R.id.web_contain).settings.useWideViewPort = true
        findViewById<WebView>(R.id.web_contain).settings.loadWithOverviewMode = true
        //允许缩放
        findViewById<WebView>(R.id.web_contain).settings.setSupportZoom(true)
        //显示缩放按钮
        findViewById<WebView>(R.id.web_contain).settings.builtInZoomControls = true
        // 不显示webview缩放按钮
        findViewById<WebView>(R.id.web_contain).settings.displayZoomControls = false
        //缓存
        findViewById<WebView>(R.id.web_contain).settings.cacheMode = WebSettings.LOAD_NO_CACHE

        findViewById<WebView>(R.id.web_contain).settings.allowFileAccess = true //设置可以访问文件
        findViewById<WebView>(R.id.web_contain).settings.javaScriptCanOpenWindowsAutomatically =
            true //支持通过JS打开新窗口
        findViewById<WebView>(R.id.web_contain).settings.domStorageEnabled = true//H5需要
        // A plain WebViewClient keeps link navigation inside this WebView instead of launching a
        // browser.
        findViewById<WebView>(R.id.web_contain).webViewClient = WebViewClient()
        findViewById<WebView>(R.id.web_contain).loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        // Lets the WebView resume the processing that was paused in onPause.
        findViewById<WebView>(R.id.web_contain).onResume()
    }

    override fun onPause() {
        super.onPause()
        // Asks the WebView to pause its processing while the activity is not in the foreground.
        findViewById<WebView>(R.id.web_contain).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        val webView = findViewById<WebView>(R.id.web_contain)
        // The WebView is detached from root_view first, so it is no longer in the view hierarchy
        // when destroy is called.
        findViewById<LinearLayout>(R.id.root_view).removeView(webView)
        webView.destroy()
    }
}
