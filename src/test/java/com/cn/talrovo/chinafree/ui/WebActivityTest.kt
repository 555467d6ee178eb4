/*
 * Drives WebActivity under Robolectric against the HTTP server held by StandInRule. A bare
 * Activity acts as the launcher: WebActivity.start queues an intent on it, and that intent is
 * popped from the host's shadow to build the screen with the same extras. The first test checks
 * the loaded URL and waits for the view model's unit list. It then uses the call sheet twice, once
 * with an entry that has no number and once with an entry that has one, and finally taps the
 * browser button. The second test checks that the WebView is destroyed along with the screen.
 */
package com.cn.talrovo.chinafree.ui

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.login.tap
import com.cn.talrovo.chinafree.ui.login.tapText
import com.cn.talrovo.chinafree.ui.login.toast
import com.haoge.easyandroid.EasyAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun showsAPlanAndCallsItsKeyUnit() {
        // Each test initialises EasyAndroid with the application itself, since this class has no
        // @Before.
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The URL points at the port that StandInRule's server listens on, so the page and its
        // data come from that server.
        val url = "http://127.0.0.1:${standIn.server.port()}/web/ya/yaDetail.html?id=mhdw01"
        WebActivity.start(host, "查看预案", url, "yuan", "mhdw01")
        // nextStartedActivity pops the intent that WebActivity.start issued from the host, so the
        // screen is built from exactly what the app would send.
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_contain)).lastLoadedUrl)
        // The list is filled asynchronously, so await polls until mZddwListData holds a value
        // before the call sheet is opened.
        standIn.await { web.viewModel.mZddwListData.value != null }
        web.tap(R.id.rrl_call)
        web.tapText("值班保安   电话：无")
        // An entry without a number produces a toast instead of starting an activity.
        assertEquals("无电话号码，无法拨打", toast())
        web.tap(R.id.rrl_call)
        web.tapText("陈经理（消防安全管理人）   13900000011")
        // An entry with a number starts a dial intent whose data is the tel: URI of that number.
        val call = shadowOf(web).nextStartedActivity
        assertEquals("tel:13900000011", call.data.toString())
        // The page also opens in the browser.
        web.tap(R.id.tv_edite)
        assertEquals(Intent.ACTION_VIEW, shadowOf(web).nextStartedActivity.action)
    }

    @Test
    fun closingTheScreenDestroysItsWebView() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebActivity.start(host, "查看预案", "http://127.0.0.1:${standIn.server.port()}/web/ya/yaDetail.html?id=mhdw01", "yuan", "mhdw01")
        val screen = Robolectric.buildActivity(WebActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val web = screen.get().findViewById<WebView>(R.id.web_contain)
        // The screen is driven through pause, stop and destroy, and the WebView's shadow then
        // records whether destroy() was called on it.
        screen.pause().stop().destroy()
        assertTrue(shadowOf(web).wasDestroyCalled())
    }
}
