/*
 * Logs in as lisi, opens BindAccountActivity, taps bind, calls weChatAnswers with an openid, fills
 * the popup and expects the server record, the wxid preference and the label all to show the
 * binding.
 */
package com.cn.talrovo.chinafree.ui

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.login.LoginViewModel
import com.cn.talrovo.chinafree.ui.login.tap
import com.cn.talrovo.chinafree.ui.login.toast
import com.cn.talrovo.chinafree.ui.login.weChatAnswers
import com.cn.talrovo.chinafree.widget.WxBindingPopupView
import com.haoge.easyandroid.easy.EasySharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindAccountActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun bindsWeChatToTheAccount() {
        val login = LoginViewModel().apply { login("lisi", "abc123") }
        // Runs the main looper until the login answer has set the user.
        standIn.await { login.mUserEntity.value != null }
        val screen = Robolectric.buildActivity(BindAccountActivity::class.java).setup().get()
        assertEquals("微信：未绑定", screen.findViewById<TextView>(R.id.tv_wx_state).text.toString())
        screen.tap(R.id.tv_bind)
        weChatAnswers("wx-openid-lisi")
        // The popup shows up asynchronously, so it is polled.
        standIn.await { screen.popup() != null }
        val popup = screen.popup()!!
        popup.findViewById<EditText>(R.id.et_phone).setText("13800000003")
        popup.findViewById<EditText>(R.id.et_name).setText("lisi")
        popup.findViewById<EditText>(R.id.et_password).setText("abc123")
        // performClick returns false when no click listener is set, which check turns into a
        // failure.
        check(popup.findViewById<TextView>(R.id.rtv_sure).performClick())
        standIn.await { toast() == "绑定成功" }
        // The server's people entry for account lisi must now carry the openid as wxid.
        assertEquals("wx-openid-lisi", standIn.server.find("people", "account", "lisi")!!.get("wxid").asString)
        assertEquals("wx-openid-lisi", EasySharedPreferences.getSPValue("wxid", ""))
        assertEquals("微信：已绑定", screen.findViewById<TextView>(R.id.tv_wx_state).text.toString())
    }

    /**
     * Scans only the content view's direct children for a shown WxBindingPopupView; null while
     * none is shown.
     */
    private fun BindAccountActivity.popup() =
        findViewById<ViewGroup>(android.R.id.content).let { c ->
            (0 until c.childCount).map { c.getChildAt(it) }.firstOrNull { it is WxBindingPopupView && it.isShown }
        }
}
