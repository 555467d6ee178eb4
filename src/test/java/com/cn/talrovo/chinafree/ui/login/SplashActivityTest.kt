/*
 * Drives SplashActivity through Robolectric in two ways. One test refuses the permissions the
 * screen asks for and then allows them. The other starts with everything granted and with stored
 * credentials, and expects the screen to open the main screen and finish. Both tests use the
 * StartKit helpers to grant permissions, tap views and read started intents.
 */
package com.cn.talrovo.chinafree.ui.login

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.MainActivity
import com.haoge.easyandroid.easy.EasySharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun asksForThePermissionsAndGoesOnOnlyWhenAllowed() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // lastRequestedPermission holds the request code and permission array the activity passed,
        // and the refusal below echoes both back.
        val asked = shadowOf(splash).lastRequestedPermission
        assertTrue(Manifest.permission.CAMERA in asked.requestedPermissions)
        // The user refuses.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // and declines the reminder to open the settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling the main looper runs the work the dialog click posted, so the toast exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("您拒绝了一些必要的权限", toast())
        // Nothing opened but the system's permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).nextStartedActivity.action)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Then allows everything and taps the page: a first start goes to the login page.
        allowEverything()
        // tap throws IllegalStateException when the root has no click listener, so this also
        // checks that the page reacts to taps.
        splash.tap(R.id.ll_root)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun logsInWithTheStoredCredentials() {
        allowEverything()
        // storeEnvironment points the first environment entry at the StandInRule server and
        // selects local, so the splash's requests go there.
        standIn.storeEnvironment()
        // With isFirst false and the user name, password and isCheck stored, the splash is
        // expected to sign in without the login page.
        EasySharedPreferences.putSPValue("isFirst", false)
        EasySharedPreferences.putSPValue("userName", "zhangsan")
        EasySharedPreferences.putSPValue("password", "123456")
        EasySharedPreferences.putSPValue("isCheck", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // zhangsan holds the dispatch app only: its main screen opens.
        assertEquals(MainActivity::class.java.name, standIn.nextScreen(splash).component!!.className)
        // isFinishing shows the splash closed itself after starting the main screen.
        assertTrue(splash.isFinishing)
    }
}
