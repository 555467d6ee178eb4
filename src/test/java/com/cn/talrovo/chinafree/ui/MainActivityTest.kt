/*
 * Opens MainActivity with a saved user and six permissions granted, then drives one area per test:
 * the incident list, the dashboard tabs, the war review pickers, the unit and region loads and two
 * tiles of the tool tab. Requests go to the server StandInRule starts; helpers find views by exact
 * text and take the last view added to the content view as the popup.
 */
package com.cn.talrovo.chinafree.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.home.HomeFragment
import com.cn.talrovo.chinafree.ui.login.shows
import com.cn.talrovo.chinafree.ui.login.tapText
import com.cn.talrovo.chinafree.ui.tool.ToolFragment
import com.cn.talrovo.chinafree.ui.warn.NewCaseDetailsActivity
import com.cn.talrovo.chinafree.ui.warn.WarnCommonListFragment
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.ui.warreview.WarReviewFragment
import com.cn.talrovo.chinafree.ui.tool.scheduling.fragment.DutyRecordFragment
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.flyco.tablayout.SlidingTabLayout
import com.galsafen.im_middleware.conn.IMSConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The hub as LoginSuccessRunnable opens it after a stored login of the command centre's admin. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Before
    fun login() {
        val app = RuntimeEnvironment.getApplication()
        EasyAndroid.init(app)
        // Granted up front so these permission checks pass without a prompt.
        shadowOf(app).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Saved as the logged-in user before each test; a test needing another user saves it
        // before open().
        UserEntity().apply {
            id = "u01"; account = "admin"; real_name = "王指挥"; dept_id = "100100"; dept_name = "支队指挥中心"
            dlzdlx = "JCJAPP"
        }.apply()
    }

    /**
     * setup() drives the activity through create, start and resume.
     */
    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Depth-first search for the first TextView whose text equals the string exactly; null if
     * none.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
        else -> null
    }

    /** The popup shown last: it lies over the screen, whose pages may show the same words. */
    private fun MainActivity.popup(): View = findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }

    @Test
    fun listsTheOpenIncidentsAndOpensOne() {
        // A station sees the incidents it was sent to.
        UserEntity().apply { id = "u02"; account = "zhangsan"; real_name = "张三"; dept_id = "10010101"; dept_name = "锦江特勤消防站"; dlzdlx = "JCJAPP" }.apply()
        // open() comes after the station user is saved, since login() already saved the admin.
        val main = open()
        main.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.action_warn
        val list = main.supportFragmentManager.fragments.first { it is WarnCommonListFragment }
            .requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Runs the main looper until at least one incident is listed.
        standIn.await { (list.adapter?.itemCount ?: 0) >= 1 }
        // measure(0, 0) passes UNSPECIFIED specs; laying out at 1080×5000 creates the view
        // holders, without which findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(NewCaseDetailsActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun switchesTheDashboardToTheDutyTab() {
        val main = open()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        val tabs = home.findViewById<SlidingTabLayout>(R.id.tabLayout_sliding_warn)
        // Setting the tab is expected to move the pager to page 1 and make the DutyRecordFragment
        // child visible.
        tabs.currentTab = 1
        val pager = home.findViewById<ViewPager>(R.id.vp_content_list)
        assertEquals(1, pager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .any { it is DutyRecordFragment && it.userVisibleHint })
    }

    @Test
    fun setsTheWarReviewCriteria() {
        // A global value, reset in finally so later tests find it empty.
        FunConfigConstant.DCJT = "DCJC"
        try {
            val main = open()
            main.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.action_war_review
            val review = main.supportFragmentManager.fragments.first { it is WarReviewFragment }.requireView()
            val type = review.findViewById<RadiusTextView>(R.id.rtv_type)
            type.performClick()
            // popup() takes the last child of the content view, so the picker just opened is
            // searched, not the page beneath.
            main.popup().withText("火灾扑救")!!.performClick()
            // The type is picked first, since the level choices depend on it.
            review.findViewById<RadiusTextView>(R.id.rtv_dj).performClick()
            // Only a fire offers the fifth level.
            main.popup().withText("五级")!!.performClick()
            assertEquals("火灾扑救", type.text.toString())
            assertEquals("五级", review.findViewById<RadiusTextView>(R.id.rtv_dj).text.toString())
        } finally {
            FunConfigConstant.DCJT = ""
        }
    }

    @Test
    fun loadsTheUnitsAndRegionsThatThePickersOffer() {
        open()
        // Opening the screen is expected to fill both CommonUtils lists; await gives up after 60 s
        // and reports the last toast.
        standIn.await { CommonUtils.dataList.isNotEmpty() && CommonUtils.xzqhDataList.isNotEmpty() }
    }

    /** Taps a tile of the 工具 tab, after dropping the screens that the start opened. */
    private fun MainActivity.tapTool(name: String) {
        // Switches tabs first so the ToolFragment exists and has a view.
        findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.action_tool
        val tool = supportFragmentManager.fragments.first { it is ToolFragment }.requireView()
        // Exact 1080×6000 specs give the tiles a size so withText can find them.
        tool.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        tool.layout(0, 0, 1080, 6000)
        // nextStartedActivity pops one intent per call, so the loop empties the queue.
        while (shadowOf(this).nextStartedActivity != null) Unit
        var tile = tool.withText(name)!!
        // Climbs from the label to the nearest ancestor with a click listener, which is the tile.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
    }

    @Test
    fun refusingTheMapsPermissionsOnlyToasts() {
        val main = open()
        main.tapTool("地图")
        // Reads the request the tap made and answers it with every permission denied.
        val asked = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals("请打开地图所需权限", ShadowToast.getTextOfLatestToast())
        // The map did not open.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun startsMyLiveStreamInTheLiveStreamingApp() {
        // The URL points at the local server's port; the live intent is built from it.
        IMSConfig.liveStreamUrl = "rtmp://127.0.0.1:${standIn.server.port()}"   // as the login sets it from the stand-in
        val main = open()
        main.tapTool("开启直播")
        // The tap first asks for confirmation; the intent comes only after 确定.
        assertTrue(main.shows("确定要现在开启直播吗？"))
        main.tapText("确定")
        val live = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, live.action)
        // The stream path ends with the user id u01 saved in login().
        assertEquals("${IMSConfig.liveStreamUrl}/live/u01", live.dataString)
    }
}
