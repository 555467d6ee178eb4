/*
 * Walks the feedback-template flow for a logged-in user. The personal centre starts the template
 * screen. The add popup first refuses a missing title, then a filled-in template is saved to the
 * rule's server and appears in the list. Every wait polls a condition through standIn.await.
 * settle advances the main looper by half a second of simulated time, so work posted to the main
 * thread runs between steps.
 */
package com.cn.talrovo.chinafree.ui.me

import android.os.Looper
import android.widget.EditText
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.login.LoginViewModel
import com.cn.talrovo.chinafree.ui.login.shows
import com.cn.talrovo.chinafree.ui.login.tap
import com.cn.talrovo.chinafree.ui.login.toast
import com.haoge.easyandroid.EasyAndroid
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Feedback templates, opened from the personal centre's "反馈模板". */
@RunWith(RobolectricTestRunner::class)
class TemplateActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Idles the main looper for 500 ms of simulated time, so delayed posts queued up to that point
     * are processed before the next check.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun addsATemplate() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // Waits until the login reply has filled mUserEntity before any screen is opened.
        val login = LoginViewModel().apply { login("admin", "123456") }
        standIn.await { login.mUserEntity.value != null }
        val me = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        me.tap(R.id.tv_template)
        // Built from the intent MeActivity started, so the screen receives the same extras a real
        // tap would deliver.
        val screen = Robolectric.buildActivity(TemplateActivity::class.java, shadowOf(me).nextStartedActivity).setup().get()
        standIn.await { settle(); screen.shows("到场反馈") }
        screen.tap(R.id.tv_add)
        settle()
        screen.tap(R.id.popup_stv_submit)
        // The empty-title check comes first, while the content field is still empty as well.
        assertEquals("请输入模板名称", toast())
        screen.findViewById<EditText>(R.id.et_title).setText("请求增援")
        screen.findViewById<EditText>(R.id.et_content).setText("现场力量不足，请求增派水罐车两辆。")
        screen.tap(R.id.popup_stv_submit)
        standIn.await { standIn.server.find("templates", "mc", "请求增援") != null }
        // The popup closes and the list shows the new template.
        standIn.await { settle(); screen.findViewById<EditText>(R.id.et_title) == null && screen.shows("请求增援") }
        val saved = standIn.server.find("templates", "mc", "请求增援")!!
        // The saved record is tied to u01, the id that goes with the admin account logged in
        // above.
        assertEquals("u01", saved.get("user_id").asString)
        assertEquals("现场力量不足，请求增派水罐车两辆。", saved.get("nr").asString)
    }
}
