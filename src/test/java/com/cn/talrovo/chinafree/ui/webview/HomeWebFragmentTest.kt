package com.cn.talrovo.chinafree.ui.webview

import android.app.Activity
import android.webkit.WebView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.cn.talrovo.chinafree.ui.yyjc.manager.toAppHome
import com.haoge.easyandroid.EasyAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeWebFragmentTest {
    @get:Rule
    val standIn = StandInRule()

    private val app = DcApp("app-zbgl", "值班管理", "3")
    private lateinit var web: WebView

    /** Opens the app's tile as the app centre does: an H5 app in HomeWebActivity. */
    @Before
    fun open() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        app.yydz = "http://127.0.0.1:${standIn.server.port()}/web/zbgl/index.html"
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.toAppHome(host)
        val activity = Robolectric.buildActivity(HomeWebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        web = activity.findViewById(R.id.webView)
    }

    @Test
    fun recordsThatTheAppLaunched() {
        assertEquals(app.yydz, shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, "about:blank")
        standIn.await { standIn.server.list("appOperLogs").size() == 1 }
        val log = standIn.server.list("appOperLogs")[0].asJsonObject
        assertEquals("app-zbgl", log.get("yyid").asString)
        assertEquals("200", log.get("czjg").asString)
    }

    @Test
    fun givesThePageTheUnitsOnlyWithItsOwnCode() {
        val bridge = shadowOf(web).getJavascriptInterface("jsbridge") as HomeWebFragment.WebAppInterface
        bridge.getOrganization("app-other", "值班管理")
        standIn.await { shadowOf(web).lastLoadedUrl.startsWith("javascript:getOrganizationResponse") }
        assertTrue(shadowOf(web).lastLoadedUrl.contains("应用与授权码不匹配"))
        bridge.getOrganization("app-zbgl", "值班管理")
        standIn.await { shadowOf(web).lastLoadedUrl.contains("获取机构信息成功") }
        assertTrue(shadowOf(web).lastLoadedUrl.contains("锦江特勤消防站"))
    }
}
