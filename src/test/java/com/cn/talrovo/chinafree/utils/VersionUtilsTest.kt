/*
 * Checks under Robolectric that VersionUtils.checkVersion shows an update dialog only when the
 * stored versionCode is above the installed one, and that a forced update can neither be cancelled
 * nor dismissed by its update button. Each test starts an activity, writes the version values into
 * EasySharedPreferences, calls checkVersion, and then inspects the latest AlertDialog that
 * Robolectric recorded.
 */
package com.cn.talrovo.chinafree.utils

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import com.haoge.easyandroid.easy.EasySharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class VersionUtilsTest {

    @Test
    fun offersOnlyANewerVersionAndAForcedOneCannotBePutOff() {
        // An activity is started before any check so that checkVersion runs with one present.
        Robolectric.buildActivity(Activity::class.java).setup()
        // The installed build is versionCode 1: the same code offers nothing.
        EasySharedPreferences.putSPValue("versionCode", 1)
        VersionUtils.checkVersion()
        // Null means no dialog was created at all, not merely a hidden one.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // A versionCode of 2, above the installed 1, is what brings up the offer; the name and the
        // forced flag shape the dialog.
        EasySharedPreferences.putSPValue("versionCode", 2)
        EasySharedPreferences.putSPValue("versionName", "2.0")
        EasySharedPreferences.putSPValue("isForced", true)
        VersionUtils.checkVersion()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        // Passes when there is no negative button or it is not visible, so either way the user has
        // nothing to postpone with.
        assertNull(dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.takeIf { it.visibility == android.view.View.VISIBLE })
    }

    @Test
    fun aForcedUpdateStaysOpenAfterItsUpdateButton() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        EasySharedPreferences.putSPValue("versionCode", 2)
        EasySharedPreferences.putSPValue("updateUrl", "https://example.com/app.apk")
        EasySharedPreferences.putSPValue("isForced", true)
        VersionUtils.checkVersion()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idles the main looper so that work posted by the click has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // The started intent carries the stored updateUrl as its data.
        assertEquals("https://example.com/app.apk", shadowOf(activity).nextStartedActivity.dataString)
        // A forced dialog is still showing after its update button, so the user cannot get past
        // it.
        assertTrue(dialog.isShowing)
    }
}
