/*
 * Stores a user with a token the server no longer accepts, opens WebActivity through its start
 * helper, and waits until WebActivity starts another activity. That activity must be
 * LoginActivity, carrying the expiry message as Flag_Cause, and WebActivity itself must be
 * finishing.
 */
package com.vincent.abcl.library_core.http

import android.app.Activity
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.WebActivity
import com.cn.talrovo.chinafree.ui.login.LoginActivity
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.UserEntity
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
class TokenExpiryTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun anExpiredTokenLogsTheUserOut() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // A token the server no longer knows (it was restarted since the login).
        EasySharedPreferences.load(UserEntity::class.java).apply { token = "expired-token" }.apply()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebActivity.start(host, "查看预案", "about:blank", "yuan", "mhdw01")
        // Robolectric only records the intent from start, so the activity is built from that
        // recorded intent.
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // peek leaves the intent in place so the next line can take it.
        standIn.await { shadowOf(web).peekNextStartedActivity() != null }
        val login = shadowOf(web).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals("登录已过期，请重新登录", login.getStringExtra("Flag_Cause"))
        // The expired session also closes the page it happened on.
        assertTrue(web.isFinishing)
    }
}
