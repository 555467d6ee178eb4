/*
 * Checks that HomeWebActivity, started with TYPE_TEXTHTML, renders its content string as inline
 * HTML. It starts the activity from a bare host, rebuilds the recorded intent and inspects the
 * WebView shadow's last `loadDataWithBaseURL` call.
 */
package com.cn.talrovo.chinafree.ui.webview

import android.app.Activity
import android.webkit.WebView
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.EasyAndroid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeWebActivityTest {
    @Test
    fun showsInlineHtml() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeWebActivity.start(host, "通知", "<h1>今日值班</h1>", HomeWebActivity.TYPE_TEXTHTML)
        val web = Robolectric.buildActivity(HomeWebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The shadow's record of `loadDataWithBaseURL` holds the exact data and MIME type handed
        // to the WebView.
        val page = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertEquals("<h1>今日值班</h1>", page.data)
        assertEquals("text/html", page.mimeType)
    }
}
