/*
 * Drives LoginActivity and IpPortConfigActivity against the StandInRule server, with permissions
 * granted before each test. Most tests first call storeEnvironment so that a login environment is
 * selected, fill the fields through the signIn extension, and then read where the app went
 * (standIn.nextScreen) and what it kept (EasySharedPreferences). The WeChat tests feed answers
 * through weChatAnswers and complete the binding popup, found among the content view's children,
 * with bindAsLisi. Other tests cover choosing an environment, adding one after five taps on
 * v_config, and the re-login notice carried in the Flag_Cause extra.
 */
package com.cn.talrovo.chinafree.ui.login

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.HomeActivity
import com.cn.talrovo.chinafree.ui.MainActivity
import com.cn.talrovo.chinafree.widget.WxBindingPopupView
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_core.http.FreeApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class LoginActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Before
    fun allow() = allowEverything()

    /**
     * A null intent lets Robolectric build the default launch intent.
     */
    private fun openLogin(intent: Intent? = null): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

    /**
     * Both fields are typed and then tv_login is tapped; an empty argument is typed as empty text,
     * which is how emptyFieldsAreRefused triggers its toasts.
     */
    private fun LoginActivity.signIn(name: String, password: String) {
        type(R.id.et_phone, name)
        type(R.id.et_password, password)
        tap(R.id.tv_login)
    }

    @Test
    fun logsInWithNameAndPasswordAndRemembersThem() {
        // storeEnvironment selects an environment first; without one, login only shows the
        // choose-environment toast, as choosesTheDeploymentEnvironment shows.
        standIn.storeEnvironment()
        val login = openLogin()
        // Turns 记住密码 on before signing in.
        login.tap(R.id.ll_remember)
        login.signIn("admin", "123456")
        // admin holds both apps: the app chooser opens.
        assertEquals(HomeActivity::class.java.name, standIn.nextScreen(login).component!!.className)
        // Login finishes itself after starting the next screen.
        assertTrue(login.isFinishing)
        val user = EasySharedPreferences.load(UserEntity::class.java)
        assertEquals("王指挥", user.real_name)
        // The stored user's token is also kept under access_token.
        assertEquals(user.token, EasySharedPreferences.getSPValue("access_token", ""))
        assertTrue(EasySharedPreferences.getSPValue("isCheck", false))
        assertEquals("123456", EasySharedPreferences.getSPValue("password", ""))
        // isFirst is false after the first successful login.
        assertFalse(EasySharedPreferences.getSPValue("isFirst", true))
        // The next visit shows the remembered account.
        val again = openLogin()
        assertEquals("admin", again.findViewById<EditText>(R.id.et_phone).text.toString())
        assertEquals("123456", again.findViewById<EditText>(R.id.et_password).text.toString())
    }

    @Test
    fun uncheckingRememberPasswordForgetsTheSavedOne() {
        standIn.storeEnvironment()
        val first = openLogin()
        first.tap(R.id.ll_remember)
        first.signIn("admin", "123456")
        standIn.nextScreen(first)
        // The next visit shows the remembered password; the user unchecks 记住密码 and logs in.
        val again = openLogin()
        // The remembered state starts checked, so this tap unchecks it, and tv_login is tapped
        // with the fields as prefilled.
        again.tap(R.id.ll_remember)
        again.tap(R.id.tv_login)
        standIn.nextScreen(again)
        // Unchecking sets isCheck to false and clears the stored password.
        assertFalse(EasySharedPreferences.getSPValue("isCheck", true))
        assertEquals("", EasySharedPreferences.getSPValue("password", ""))
    }

    @Test
    fun emptyFieldsAreRefused() {
        standIn.storeEnvironment()
        val login = openLogin()
        login.signIn("", "123456")
        assertEquals("请输入用户名", toast())
        login.signIn("admin", "")
        assertEquals("请输入密码", toast())
    }

    @Test
    fun aWrongPasswordShowsTheServersAnswer() {
        standIn.storeEnvironment()
        val login = openLogin()
        login.signIn("lisi", "123456")
        // The toast joins the server's code and message with a hyphen, e.g. code 1001 gives
        // "1001-" followed by the message.
        standIn.await { toast() == "1001-用户名或密码错误" }
        // The screen stays open after a refused login.
        assertFalse(login.isFinishing)
    }

    @Test
    fun anUnregisteredDeviceRegistersItselfAndLogsIn() {
        standIn.storeEnvironment()
        val login = openLogin()
        login.signIn("wangwu", "654321")
        standIn.nextScreen(login)
        // This account signs in from a device the server did not hold, and the stored imei is
        // afterwards found among the server's devices under sbbh.
        val sbbh = EasySharedPreferences.getSPValue("imei", "")
        assertNotNull(standIn.server.find("devices", "sbbh", sbbh))
    }

    @Test
    fun aDisabledDeviceClosesTheApp() {
        standIn.storeEnvironment()
        // The stored imei is sent as the device number; this one is disabled on the server, so the
        // screen finishes and shows a toast.
        EasySharedPreferences.putSPValue("imei", "standin-device-disabled")
        val login = openLogin()
        login.signIn("admin", "123456")
        standIn.await { login.isFinishing }
        assertEquals("设备禁用，即将退出", toast())
    }

    @Test
    fun logsInWithABoundWeChatAccount() {
        standIn.storeEnvironment()
        val login = openLogin()
        // iv_wx_login starts the WeChat sign-in, and weChatAnswers delivers its reply.
        login.tap(R.id.iv_wx_login)
        // WeChat answers through the callback activity, which closes at once.
        assertTrue(weChatAnswers("wx-openid-zhangsan").isFinishing)
        // An account already bound to WeChat goes straight to MainActivity, whereas the admin
        // password login opens HomeActivity.
        assertEquals(MainActivity::class.java.name, standIn.nextScreen(login).component!!.className)
        assertEquals("张三", EasySharedPreferences.load(UserEntity::class.java).real_name)
        // The openid is kept under wxid.
        assertEquals("wx-openid-zhangsan", EasySharedPreferences.getSPValue("wxid", ""))
    }

    @Test
    fun bindsAnUnboundWeChatIdToAnAccount() {
        standIn.storeEnvironment()
        val login = openLogin()
        // A cancelled sign-in brings nothing; the answer of the next one opens the binding popup.
        weChatAnswers("", BaseResp.ErrCode.ERR_USER_CANCEL)
        // Idling the main looper runs everything the cancelled answer posted, so the missing popup
        // is a real result and not a timing gap.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, login.popup())
        weChatAnswers("wx-openid-lisi")
        standIn.await { login.popup() != null }
        login.bindAsLisi()
        standIn.nextScreen(login)
        assertEquals("李四", EasySharedPreferences.load(UserEntity::class.java).real_name)
        // Binding writes the openid as wxid onto the account's server record.
        assertEquals("wx-openid-lisi", standIn.server.find("people", "account", "lisi")!!.get("wxid").asString)
    }

    @Test
    fun bindsWeChatOnADeviceNotYetRegistered() {
        standIn.storeEnvironment()
        // Logging out to bind another WeChat leaves this flag: the WeChat answer opens the binding popup at once.
        EasySharedPreferences.putSPValue("wx_binding_reset", true)
        val login = openLogin()
        weChatAnswers("wx-openid-lisi")
        standIn.await { login.popup() != null }
        login.bindAsLisi()
        standIn.nextScreen(login)
        // The binding also registered this device, so its imei is now among the server's devices.
        assertNotNull(standIn.server.find("devices", "sbbh", EasySharedPreferences.getSPValue("imei", "")))
        assertEquals("wx-openid-lisi", standIn.server.find("people", "account", "lisi")!!.get("wxid").asString)
    }

    /** Fills the WeChat binding popup with lisi's phone, account and password and confirms. */
    private fun LoginActivity.bindAsLisi() {
        // !! fails here if no popup is showing.
        val popup = popup()!!
        popup.findViewById<EditText>(R.id.et_phone).setText("13800000003")
        popup.findViewById<EditText>(R.id.et_name).setText("lisi")
        popup.findViewById<EditText>(R.id.et_password).setText("abc123")
        // check fails unless performClick reports that a click listener ran.
        check(popup.findViewById<TextView>(R.id.rtv_sure).performClick())
    }

    /**
     * Looks for the popup only among the direct children of the content view and returns null when
     * none is a WxBindingPopupView.
     */
    private fun LoginActivity.popup() =
        findViewById<android.view.ViewGroup>(android.R.id.content).let { c ->
            (0 until c.childCount).map { c.getChildAt(it) }.firstOrNull { it is WxBindingPopupView }
        }

    @Test
    fun choosesTheDeploymentEnvironment() {
        // With choose = false, no environment is selected.
        standIn.storeEnvironment(choose = false)
        val login = openLogin()
        assertEquals("请选择登录环境", login.findViewById<TextView>(R.id.tv_dept).text.toString())
        login.signIn("admin", "123456")
        // Signing in without an environment only shows a toast.
        assertEquals("请选择登录环境", toast())
        login.tap(R.id.ll_change)
        login.tapText("本机环境")
        assertEquals("本机环境", login.findViewById<TextView>(R.id.tv_dept).text.toString())
        // Picking 本机环境 stores the key local and points FreeApi.Config.loginUrl at the xfjy_dl path
        // on the server's port.
        assertEquals("local", EasySharedPreferences.getSPValue("environment_config_data_select", ""))
        assertEquals("http://127.0.0.1:${standIn.server.port()}/xfjy_dl/", FreeApi.Config.loginUrl)
    }

    @Test
    fun fiveQuickTapsOpenTheServerSettings() {
        val login = openLogin()
        // The five taps follow one another with no delay.
        repeat(5) { login.tap(R.id.v_config) }
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(IpPortConfigActivity::class.java.name, intent.component!!.className)
        val config = Robolectric.buildActivity(IpPortConfigActivity::class.java, intent).setup().get()
        // The entry is given a key, a display name, a host:port and a login project; btnAdd saves
        // it and selects its key.
        config.type(R.id.et_environment, "test")
        config.type(R.id.et_environment_name, "测试环境")
        config.type(R.id.et_ip_port, "127.0.0.1:${standIn.server.port()}")
        config.type(R.id.et_login_project, "xfjy_dl")
        config.tap(R.id.btnAdd)
        assertEquals("test", EasySharedPreferences.getSPValue("environment_config_data_select", ""))
        // Back on the login page the new environment is in use.
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().also {
            assertEquals("测试环境", it.findViewById<TextView>(R.id.tv_dept).text.toString())
        }
        assertEquals("http://127.0.0.1:${standIn.server.port()}/xfjy_dl/", FreeApi.Config.loginUrl)
    }

    @Test
    fun showsWhyTheAppAskedToLogInAgain() {
        // Flag_Cause carries the reason the app returned to the login screen.
        val login = openLogin(
            Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
                .putExtra("Flag_Cause", "登录已过期，请重新登录")
        )
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() checks that exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Login_Cause_Activity", notification.channelId)
        assertTrue(login.shows("消防智能接处警 请重新登录"))
        login.tapText("确定")
        // The reason shown on screen disappears once 确定 is tapped.
        assertFalse(login.shows("消防智能接处警 请重新登录"))
    }
}
