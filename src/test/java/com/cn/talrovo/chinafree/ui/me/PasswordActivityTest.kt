/*
 * Checks that the password screen rejects a wrong old password with a toast. Once the right one is
 * given, the screen must send the user back to login with a success message and store a new
 * password on the server. The login goes through LoginViewModel first, and the test waits for its
 * user before the screen is built.
 */
package com.cn.talrovo.chinafree.ui.me

import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.login.LoginActivity
import com.cn.talrovo.chinafree.ui.login.LoginViewModel
import com.cn.talrovo.chinafree.ui.login.nextScreen
import com.cn.talrovo.chinafree.ui.login.tap
import com.cn.talrovo.chinafree.ui.login.toast
import com.cn.talrovo.chinafree.ui.login.type
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun changesThePasswordThenAsksForANewLogin() {
        // Logging in this way leaves a current user for the password screen to act on.
        val login = LoginViewModel().apply { login("lisi", "abc123") }
        standIn.await { login.mUserEntity.value != null }
        val screen = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        screen.type(R.id.et_old, "123456")
        screen.type(R.id.et_new, "lisi2026")
        screen.type(R.id.et_confirm, "lisi2026")
        screen.tap(R.id.tv_submit)
        // The first submit uses a wrong old password and must fail with this toast. The same new
        // values are then resent with the correct old one.
        standIn.await { toast() == "原密码错误" }
        screen.type(R.id.et_old, "abc123")
        screen.tap(R.id.tv_submit)
        val next = standIn.nextScreen(screen)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals("密码修改成功，请重新登录", next.getStringExtra("Flag_Cause"))
        // The account's stored password becomes the fixed value expected for the new password, not
        // the typed text.
        assertEquals("1be7487fb21c663faa94d44547bbbcea", standIn.server.find("people", "account", "lisi")!!.get("password").asString)
    }
}
