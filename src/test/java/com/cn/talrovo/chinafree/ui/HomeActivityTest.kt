/*
 * Saves a user holding both app types, enables the command app, taps its entry on HomeActivity and
 * expects ZnzhHomeActivity started, app_id "2" stored and the home screen finishing.
 */
package com.cn.talrovo.chinafree.ui

import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.login.tapText
import com.cn.talrovo.chinafree.znzh.ui.ZnzhHomeActivity
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun opensTheChosenApp() {
        // Initialised before any preference is written or read.
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // As after a login of an account holding both apps, with the command app enabled.
        EasySharedPreferences.load(UserEntity::class.java).apply { dlzdlx = "JCJAPP,ZNZHXCX" }.apply()
        FunConfigConstant.SFQYZNZHYY = true
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.tapText("智能指挥应用")
        // nextStartedActivity takes the first intent the activity started.
        assertEquals(ZnzhHomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The tap both stores app_id "2" in preferences and finishes the home screen.
        assertEquals("2", EasySharedPreferences.getSPValue("app_id", ""))
        assertTrue(home.isFinishing)
    }
}
