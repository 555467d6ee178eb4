package com.cn.talrovo.chinafree.utils

import android.app.Activity
import android.app.AlertDialog
import com.haoge.easyandroid.easy.EasySharedPreferences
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
        Robolectric.buildActivity(Activity::class.java).setup()
        // The installed build is versionCode 1: the same code offers nothing.
        EasySharedPreferences.putSPValue("versionCode", 1)
        VersionUtils.checkVersion()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        EasySharedPreferences.putSPValue("versionCode", 2)
        EasySharedPreferences.putSPValue("versionName", "2.0")
        EasySharedPreferences.putSPValue("isForced", true)
        VersionUtils.checkVersion()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertNull(dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.takeIf { it.visibility == android.view.View.VISIBLE })
    }
}
