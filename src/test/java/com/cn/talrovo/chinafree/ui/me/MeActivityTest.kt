/*
 * Checks the personal centre against a stored login. The tests cover the profile fields, the
 * password, maintenance, app-switch and version entries, logout, and the version page's check for
 * a newer release. Before each test a user and a saved password value are stored. Each test then
 * builds the screen fresh and reads whatever it starts through the shadow activity. The last test
 * edits the server's version parameters after the page opens, so the check made on click sees a
 * release newer than the one recorded at start.
 */
package com.cn.talrovo.chinafree.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allen.library.SuperTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.HomeActivity
import com.cn.talrovo.chinafree.ui.login.LoginActivity
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The personal centre, opened as the hub's head or "我的" entries open it, after a stored login. */
@RunWith(RobolectricTestRunner::class)
class MeActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Before
    fun login() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        UserEntity().apply {
            id = "u01"; account = "admin"; real_name = "王指挥"; dept_id = "100100"; dept_name = "支队指挥中心"
            zwmc = "支队长"; yddh = "13800000001"; dlzdlx = "JCJAPP,ZNZHXCX"
        }.apply()
        // A saved password value is stored here so the logout test can check that it is cleared to
        // an empty string.
        EasySharedPreferences.putSPValue("password", "e14fcd72fc01736928c70c08a0328de5")
    }

    /**
     * Builds a fresh screen through the full lifecycle on each call, so every test starts from the
     * stored login.
     */
    private fun open() = Robolectric.buildActivity(MeActivity::class.java).setup().get()

    /**
     * Searches depth-first for the first TextView whose text equals the given one, and returns
     * null if none matches. It is used to reach menu items shown in the window rather than in the
     * content.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
        else -> null
    }

    @Test
    fun showsMyProfile() {
        val me = open()
        assertEquals("王指挥", me.findViewById<SuperTextView>(R.id.stv_name).rightString)
        assertEquals("支队指挥中心", me.findViewById<SuperTextView>(R.id.stv_unit).rightString)
        assertEquals("支队长", me.findViewById<SuperTextView>(R.id.stv_role).rightString)
        assertEquals("测试环境", me.findViewById<SuperTextView>(R.id.stv_change).rightString)
    }

    @Test
    fun opensThePasswordChange() {
        val me = open()
        me.findViewById<TextView>(R.id.tv_password).performClick()
        assertEquals(PasswordActivity::class.java.name, shadowOf(me).nextStartedActivity.component!!.className)
    }

    @Test
    fun opensTheVehicleMaintenanceFromTheMenu() {
        val me = open()
        me.findViewById<TextView>(R.id.tvInformationMaintenance).performClick()
        // The maintenance menu shows over the window, so its item is found from the decor view. !!
        // fails the test if the item is absent.
        me.window.decorView.withText("车辆信息维护")!!.performClick()
        val next = shadowOf(me).nextStartedActivity
        assertEquals(ManagementActivityV2::class.java.name, next.component!!.className)
        // The vehicle item passes type 0. Using -1 as the default tells an absent extra apart from
        // 0.
        assertEquals(0, next.getIntExtra("type", -1))
    }

    @Test
    fun switchesToTheAppChooser() {
        // The app-switch entry depends on this global flag. It is set only for this test and reset
        // in finally, so other tests see false.
        FunConfigConstant.SFQYZNZHYY = true
        try {
            val me = open()
            val switch = me.findViewById<TextView>(R.id.tv_app_switch)
            assertEquals(View.VISIBLE, switch.visibility)
            switch.performClick()
            assertEquals(HomeActivity::class.java.name, shadowOf(me).nextStartedActivity.component!!.className)
        } finally {
            FunConfigConstant.SFQYZNZHYY = false
        }
    }

    @Test
    fun logsOutAndForgetsThePassword() {
        val me = open()
        me.findViewById<TextView>(R.id.tv_logout).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(me).nextStartedActivity.component!!.className)
        // Logging out clears the saved password to an empty string; the default x would come back
        // if the key were removed instead. It also sets wx_binding_reset to true.
        assertEquals("", EasySharedPreferences.getSPValue("password", "x"))
        assertEquals(true, EasySharedPreferences.getSPValue("wx_binding_reset", false))
    }

    @Test
    fun opensTheVersionPage() {
        val me = open()
        me.findViewById<SuperTextView>(R.id.stv_version).performClick()
        val next = shadowOf(me).nextStartedActivity
        assertEquals(VersionActivity::class.java.name, next.component!!.className)
        val version = Robolectric.buildActivity(VersionActivity::class.java, next).setup().get()
        // The page shows 1.0 as the installed version.
        assertEquals("1.0", version.findViewById<SuperTextView>(R.id.stv_version_old).rightString)
    }

    @Test
    fun theVersionPageFindsAVersionPublishedAfterTheStart() {
        // The app's start stored the version the server had then.
        standIn.await { EasySharedPreferences.getSPValue("versionName", "") == "2.4.2" }
        // Built only after the start-up check has recorded version name 2.4.2, so the change below
        // is newer than what was stored.
        val me = open()
        me.findViewById<SuperTextView>(R.id.stv_version).performClick()
        val version = Robolectric.buildActivity(VersionActivity::class.java, shadowOf(me).nextStartedActivity).setup().get()
        // Sets the version code to 300 and the name to 3.0.0 in the server's appParame list after
        // the page is open, so only a fresh request can see them.
        standIn.server.data.getAsJsonObject("systemConfig").getAsJsonArray("appParame").forEach {
            val param = it.asJsonObject
            when (param["param_key"].asString) {
                "mobile.version" -> param.addProperty("param_value", "300")
                "mobile.name" -> param.addProperty("param_value", "3.0.0")
            }
        }
        version.findViewById<SuperTextView>(R.id.stv_version_new).performClick()
        // The check runs asynchronously, so the test waits for an alert dialog before it reads the
        // new version row and the dialog title.
        standIn.await { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("3.0.0", version.findViewById<SuperTextView>(R.id.stv_version_new).rightString)
        assertEquals("发现新版本 3.0.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }
}
