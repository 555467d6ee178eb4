/*
 * Opens HomeWebActivity from the intent its start helper builds, taps the app switch and checks
 * that the implicit intent it sends resolves to HomeActivity.
 */
package com.cn.talrovo.chinafree.ui

import android.app.Activity
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.login.tap
import com.haoge.easyandroid.EasyAndroid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeWebActivityTest {
    @Test
    fun theAppSwitchOpensTheAppChooserByItsAction() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeWebActivity.start(host, "装备物联网管理系统", "<p>首页</p>", "textHtml")
        // The intent start sent from the host builds the web screen, so it gets the extras start
        // puts in.
        val web = Robolectric.buildActivity(HomeWebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        web.tap(R.id.iv_app_switch)
        val intent = shadowOf(web).nextStartedActivity
        assertEquals("com.cn.talrovo.chinafree.ui.HOME_ACTIVITY", intent.action)
        // Resolving through the package manager fails the test if the manifest stops matching this
        // action to HomeActivity.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!
        assertEquals(HomeActivity::class.java.name, target.activityInfo.name)
    }
}
