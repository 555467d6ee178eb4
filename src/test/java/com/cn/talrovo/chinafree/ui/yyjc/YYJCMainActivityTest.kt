/*
 * Drives the app-centre main screen after a real login through LoginViewModel against the rule's
 * server, with a ZdUserEntity stored for the profile header. Lists arrive asynchronously, so tests
 * find items by their visible text: each wait idles the main looper for half a second and then
 * checks the view tree. The bottom navigation switches to MeFragment, which leads to the
 * frequent-apps editor and to logout. Saved choices are read back from the server's cyyy
 * collection or from shared preferences.
 */
package com.cn.talrovo.chinafree.ui.yyjc

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.login.LoginActivity
import com.cn.talrovo.chinafree.ui.login.LoginViewModel
import com.cn.talrovo.chinafree.ui.login.shows
import com.cn.talrovo.chinafree.ui.login.tapText
import com.cn.talrovo.chinafree.ui.tool.knowledge_base.FireKnowledgeActivity
import com.cn.talrovo.chinafree.ui.yyjc.fragment.MeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.ZdUserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app centre, opened as its host after the command centre's admin logged in. */
@RunWith(RobolectricTestRunner::class)
class YYJCMainActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Before
    fun login() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        val login = LoginViewModel().apply { login("admin", "123456") }
        // Login is asynchronous; waiting for the user entity ensures the session exists before any
        // screen is built.
        standIn.await { login.mUserEntity.value != null }
        ZdUserEntity().apply { name = "王指挥"; zwmc = "支队长"; dept_name = "支队指挥中心" }.apply()
    }

    private fun open() = Robolectric.buildActivity(YYJCMainActivity::class.java).setup().get()

    /** Lets lists lay out what has arrived. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Depth-first search for the first TextView whose text equals the string exactly. The sequence
     * with `firstOrNull` stops at the first hit, and null means nothing in the subtree matched.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
        else -> null
    }

    /**
     * Selecting the item swaps in MeFragment, and `settle` runs that transaction so the fragment
     * and its view exist before `requireView`.
     */
    private fun me(main: YYJCMainActivity): View {
        main.findViewById<BottomNavigationView>(R.id.bnv_yyjc).selectedItemId = R.id.action_yyjc_me
        settle()
        return main.supportFragmentManager.fragments.first { it is MeFragment }.requireView()
    }

    @Test
    fun readsANoticeOfMyUnit() {
        val main = open()
        // Each retry settles first, because the notice list is filled from the server.
        standIn.await { settle(); main.shows("支队年度业务考核安排") }
        // The second unit's notice is not for the command centre.
        assertFalse(main.shows("二支队训练场地调整"))
        main.tapText("支队年度业务考核安排")
        val notice = Robolectric.buildActivity(NoticeDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("支队年度业务考核安排", notice.findViewById<TextView>(R.id.tv_bt).text.toString())
        assertEquals("考核定于12月下旬进行，请各大队提前上报参考人员名单。", notice.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun moreAppsShowsEveryAppByCategory() {
        val main = open()
        standIn.await { settle(); main.shows("更多应用") }
        main.tapText("更多应用")
        // The category heading appears once the full list has loaded, so waiting for it makes the
        // checks for the other apps meaningful.
        standIn.await { settle(); main.shows("业务工具") }
        assertTrue(main.shows("指挥调度"))
        assertTrue(main.shows("微型消防站"))
    }

    @Test
    fun showsMyProfileAndAddsAFrequentApp() {
        val main = open()
        val me = me(main)
        assertEquals("王指挥（支队长）", me.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("支队指挥中心", me.findViewById<TextView>(R.id.dept_name).text.toString())
        assertTrue(me.findViewById<View>(R.id.cyyy).performClick())
        val yygl = Robolectric.buildActivity(YYGLActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The edit control sits in the same row as the app title, so the title's parent is
        // searched for it.
        standIn.await { settle(); yygl.shows("值班管理") }
        (yygl.window.decorView.withText("值班管理")!!.parent as View).findViewById<View>(R.id.edit).performClick()
        // The tap is expected to save the frequent apps; the wait ends once the server holds a
        // cyyy record for u01.
        standIn.await { standIn.server.find("cyyy", "user_id", "u01") != null }
        // `yyids` is a JSON array of app ids, here holding only the app just tapped.
        assertEquals("[\"app-zbgl\"]", standIn.server.find("cyyy", "user_id", "u01")!!.get("yyids").toString())
    }

    @Test
    fun opensTheDefaultAppOnEntry() {
        // A default app is chosen first, so opening the main screen afterwards starts that app's
        // activity straight away.
        val setting = Robolectric.buildActivity(HomeAppSettingActivity::class.java).setup().get()
        standIn.await { settle(); setting.shows("消防知识库") }
        setting.tapText("消防知识库")
        assertTrue(setting.shows("当前默认应用：消防知识库"))
        val main = open()
        assertEquals(FireKnowledgeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun logsOutAndForgetsThePassword() {
        // A non-empty stored value is needed to show logout clears it. The `"x"` default in the
        // later read would show up if the key were removed instead of set to empty.
        EasySharedPreferences.putSPValue("password", "e14fcd72fc01736928c70c08a0328de5")
        val main = open()
        assertTrue(me(main).findViewById<View>(R.id.logout).performClick())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("", EasySharedPreferences.getSPValue("password", "x"))
        assertTrue(main.isFinishing)
    }
}
