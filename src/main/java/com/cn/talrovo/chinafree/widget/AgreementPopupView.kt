package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * An agreement page: url is shown, or localUrl when url is empty or fails to load.
 * customLoadMethod is given the web view once a page has loaded; the button dismisses and calls
 * innerClick.
 */
class AgreementPopupView(
    context: Context,
    private val title: String,
    private val content: String,
    private val url: String?,
    private val localUrl: String,
    private val customLoadMethod: ((WebView?) -> Unit)? = null,
    private val innerClick: () -> Unit = {}
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_agreement

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).apply {
            text = content
            visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        }
        val web = findViewById<WebView>(R.id.web_view)
        web.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame && request.url.toString() != localUrl) view.loadUrl(localUrl)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                customLoadMethod?.invoke(view)
            }
        }
        web.loadUrl(if (url.isNullOrEmpty()) localUrl else url)
        findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
            dismiss()
            innerClick()
        }
    }

    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * .8f).toInt()
}
