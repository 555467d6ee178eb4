/*
 * Shows one notice passed in as JSON text in the "data" intent extra. The "bt" field becomes the
 * title, and "zwnr" becomes the body; "zwlx" picks how the body is shown: loaded as a URL in a
 * WebView, or put in a text view as rendered HTML or as plain text. initView reads the data field,
 * so initParam must have filled it first for anything beyond the header to appear. The lifecycle
 * overrides pass resume and pause on to the WebView, then detach and destroy it when the activity
 * is destroyed.
 */
package com.cn.talrovo.chinafree.ui.yyjc

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityNoticeDetailBinding
import com.vincent.abcl.library_core.base.CoreBaseActivity
import kotlinx.android.synthetic.main.activity_notice_detail.*
import org.json.JSONObject

class NoticeDetailActivity : CoreBaseActivity() {
    private var data: JSONObject? = null

    override fun initParam() {
        super.initParam()
        try {
            // A missing extra becomes "", which JSONObject rejects; the exception is caught and
            // data stays null.
            data = JSONObject(intent.getStringExtra("data") ?: "")
        } catch (e: Exception) {
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_notice_detail

    /**
     * Lazily bound to the view with id root, so the first access must come after the layout has
     * been inflated.
     */
    private val mVB: ActivityNoticeDetailBinding by lazy { ActivityNoticeDetailBinding.bind(findViewById(R.id.root)) }
    override fun initView() {
        mVB.commonHeader.tvTitle.text = "详情"
        mVB.commonHeader.titleToolbar.title = ""
        setSupportActionBar(mVB.commonHeader.titleToolbar)
        mVB.commonHeader.titleToolbar.setNavigationOnClickListener {
            this.onBackPressed()
        }
        // With null data, only the header is set up and both body views keep their layout
        // visibility.
        if (data != null) {
            mVB.tvBt.text = data!!.optString("bt")
            // WYLJ: body is a web link, FWB: body is HTML, otherwise plain text
            val zwlx = data!!.optString("zwlx")
            // For example, zwlx "WYLJ" shows the web container and treats zwnr as the address to
            // load.
            if (zwlx == "WYLJ") {
                mVB.typeWllj.isVisible = true
                mVB.typeFwb.isVisible = false
                val zwnr = data!!.optString("zwnr")
                initWebView(zwnr)
            } else if (zwlx == "FWB") {
                mVB.typeFwb.isVisible = true
                mVB.typeWllj.isVisible = false
                mVB.tvContent.text = Html.fromHtml(data!!.optString("zwnr"))
            } else {
                mVB.typeFwb.isVisible = true
                mVB.typeWllj.isVisible = false
                mVB.tvContent.text = data!!.optString("zwnr")
            }
        }
    }

    /**
     * Configures the WebView settings before loadUrl, so they apply to the first page; url is the
     * raw zwnr string, not checked.
     */
    fun initWebView(url: String) {
        webView.settings.javaScriptEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // mixedContentMode only exists from API 21, hence the version check.
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        // Always fetches from the network instead of a cached copy.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.allowFileAccess = false
        webView.settings.allowContentAccess = false
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.settings.databaseEnabled = true
        // Setting any WebViewClient keeps link navigation inside this WebView rather than handing
        // it to another app.
        webView.webViewClient = object : WebViewClient() {
        }
        webView.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the WebView from its parent before destroying it.
        root_view?.removeView(webView)
        webView?.destroy()
    }
}
