/*
 * Exercises the `jsbridge` object that HomeWebFragment registers on the WebView for an app-centre
 * H5 page. Setup stores a logged-in user, grants the call permission and points the app address at
 * the rule's server. It then opens the app through `toAppHome` and takes the registered interface
 * from the WebView shadow. Tests call bridge methods directly, as the page would, and read each
 * reply from the WebView's last loaded URL, shaped `javascript:<name>('<json>')`. `answered`
 * remembers the last reply consumed, so consecutive replies with the same callback name are told
 * apart.
 */
package com.cn.talrovo.chinafree.ui.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.login.toast
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.cn.talrovo.chinafree.ui.yyjc.manager.toAppHome
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import org.json.JSONObject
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

/** An H5 app of the app centre calling the page's window.jsbridge. */
@RunWith(RobolectricTestRunner::class)
class HomeWebBridgeTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * The id app-zbgl is the one the bridge accepts; a call naming another id is answered with a
     * refusal.
     */
    private val app = DcApp("app-zbgl", "值班管理", "3")
    private lateinit var activity: HomeWebActivity
    private lateinit var web: WebView
    private lateinit var bridge: HomeWebFragment.WebAppInterface

    @Before
    fun open() {
        val application = RuntimeEnvironment.getApplication()
        EasyAndroid.init(application)
        shadowOf(application).grantPermissions(Manifest.permission.CALL_PHONE)
        UserEntity().apply {
            id = "u01"; account = "admin"; real_name = "王指挥"; dept_id = "100100"; dept_name = "支队指挥中心"; zwmc = "支队长"
        }.apply()
        // Built per test from the server's port, so the page address points at the rule's server.
        app.yydz = "http://127.0.0.1:${standIn.server.port()}/web/zbgl/index.html"
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.toAppHome(host)
        activity = Robolectric.buildActivity(HomeWebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        web = activity.findViewById(R.id.webView)
        bridge = shadowOf(web).getJavascriptInterface("jsbridge") as HomeWebFragment.WebAppInterface
    }

    /**
     * The last reply URL already returned by `answer`. It starts as null, so the first reply is
     * always taken.
     */
    private var answered: String? = null

    /** The page's next answer: javascript:<name>('<json>'). */
    private fun answer(name: String): JSONObject {
        standIn.await {
            val url = shadowOf(web).lastLoadedUrl
            // A reply must differ from the one already consumed; otherwise two calls answered
            // under the same callback name would both return the first answer.
            url != answered && url?.startsWith("javascript:$name(") == true
        }
        val url = shadowOf(web).lastLoadedUrl!!
        answered = url
        // Cuts between the first `('` and the last `')`, so `javascript:f('{"code":200}')` yields
        // `{"code":200}`. A reply without those quotes makes `substring` throw.
        return JSONObject(url.substring(url.indexOf("('") + 2, url.lastIndexOf("')")))
    }

    @Test
    fun givesTheUserOnlyToTheAppItWasIssuedFor() {
        bridge.getUserInfo("app-other", "值班管理")
        val refused = answer("getUserInfoResponse")
        // Code 201 plus the mismatch message is the refusal; the same call with the right app id
        // then gets 200 and the stored user's fields.
        assertEquals(201, refused.getInt("code"))
        assertEquals("应用与授权码不匹配，请联系管理员获取正确的授权码", refused.getString("msg"))
        bridge.getUserInfo("app-zbgl", "值班管理")
        val user = answer("getUserInfoResponse")
        assertEquals(200, user.getInt("code"))
        assertEquals("王指挥", user.getJSONObject("data").getString("real_name"))
        assertEquals("支队长", user.getJSONObject("data").getString("zwmc"))
    }

    @Test
    fun callsAPhoneNumberForThePage() {
        bridge.callPhone("app-zbgl", "值班管理", "13800000001")
        assertEquals(200, answer("callPhoneResponse").getInt("code"))
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13800000001", call.dataString)
        bridge.showToast("已提交")
        assertEquals(200, answer("showToastResponse").getInt("code"))
        assertEquals("已提交", toast())
    }

    @Test
    fun signsAShortLivedTokenThenGoesBack() {
        bridge.generateCode(300, "hash01")
        val data = answer("generateCodeResponse").getJSONObject("data")
        assertEquals("admin", data.getString("account"))
        assertEquals("hash01", data.getString("hash"))
        // The fragment's own `generateCode`, fed user id u01 and the imei and timestamp from the
        // reply, must produce the same token the bridge returned.
        val fragment = activity.supportFragmentManager.fragments.first { it is HomeWebFragment } as HomeWebFragment
        assertEquals(
            fragment.generateCode("u01", data.getString("imei"), 300, "hash01", data.getLong("timeStamp")),
            data.getString("token")
        )
        bridge.backHome()
        // Runs work posted to the main thread; the finish triggered by `backHome` only shows after
        // this.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
