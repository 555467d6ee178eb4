/*
 * Drives the settings screen under Robolectric to check that the log switch is stored through
 * EasySharedPreferences and that the reset row turns it off again. The activity is built twice.
 * The first instance writes the choice, and the second shows that a fresh screen reads it back.
 * The second then resets through a confirm button that is found by its label.
 */
package com.cn.talrovo.chinafree.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hidden settings screen, as the tools tab opens it after six taps on its logo. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /**
     * Depth-first search for the first TextView whose text equals the given string. It returns
     * null when nothing in the tree matches, so callers assert with !!.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
        else -> null
    }

    @Test
    fun keepsTheSwitchesAndResetsThem() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<Switch>(R.id.switch_log).isChecked = true
        // The default of false means this passes only if checking the switch wrote true under
        // setting_log.
        assertEquals(true, EasySharedPreferences.getSPValue("setting_log", false))
        // Shown again, the screen reads the stored choice back.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(true, again.findViewById<Switch>(R.id.switch_log).isChecked)

        again.findViewById<View>(R.id.ll_reset).performClick()
        // The confirm button is looked up by its label anywhere under the activity window, and the
        // !! fails the test if no such view is there.
        again.window.decorView.withText("确定")!!.performClick()
        assertFalse(again.findViewById<Switch>(R.id.switch_log).isChecked)
        // A default of true means the false can only come from the reset writing the key.
        assertEquals(false, EasySharedPreferences.getSPValue("setting_log", true))
    }
}
