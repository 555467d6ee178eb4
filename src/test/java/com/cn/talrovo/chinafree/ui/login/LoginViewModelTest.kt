/*
 * Runs the view model's version check against the StandInRule server, then checks both the
 * callback's answer and the version code, version name and download URL it stores in
 * EasySharedPreferences.
 */
package com.cn.talrovo.chinafree.ui.login

import com.cn.talrovo.chinafree.StandInRule
import com.haoge.easyandroid.easy.EasySharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun checksTheServerForANewVersion() {
        var answer = ""
        LoginViewModel().checkAppVersion { answer = it }
        // answer starts empty, so await polls until the callback has written it; asserting
        // straight after the call could see the empty start value.
        standIn.await { answer.isNotEmpty() }
        assertEquals("true", answer)
        assertEquals(242, EasySharedPreferences.getSPValue("versionCode", 0))
        assertEquals("2.4.2", EasySharedPreferences.getSPValue("versionName", ""))
        assertEquals("http://127.0.0.1:${standIn.server.port()}/file/app.apk", EasySharedPreferences.getSPValue("updateUrl", ""))
    }
}
