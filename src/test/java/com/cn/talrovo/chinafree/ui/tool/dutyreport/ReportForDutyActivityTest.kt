/*
 * Exercises the duty-report list and its add/edit screen against the server collection
 * "dutyReports". Each test starts from openReports, which records u03 as the current user, opens
 * ReportForDutyActivity and lays the list out. Clicking a card or the add button starts
 * AddReportForDutyActivity, and its Intent is taken from the shadow and replayed. Assertions read
 * back the server's JSON objects, so they check what was saved and not only what the screen shows.
 */
package com.cn.talrovo.chinafree.ui.tool.dutyreport

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_core.entity.ZbbbInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReportForDutyActivityTest {
    @get:Rule
    val standIn = StandInRule()

    private lateinit var activity: ReportForDutyActivity
    private lateinit var list: RecyclerView

    /** The duty reports of 李四 (青羊消防站), loaded and laid out. */
    @Before
    fun openReports() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // The trailing apply() takes no argument, so it is UserEntity's own method rather than
        // Kotlin's scope function. The tests rely on u03 being the user it records: the handover
        // card is addressed to u03, and the "mine" report below uses jiaobr u03.
        UserEntity().apply { id = "u03"; name = "李四"; real_name = "李四"; dept_id = "10010201"; dept_name = "青羊消防站" }.apply()
        activity = Robolectric.buildActivity(ReportForDutyActivity::class.java).setup().get()
        list = activity.findViewById(R.id.rv_list)
        standIn.await { (list.adapter?.itemCount ?: 0) >= 2 }
        // RecyclerView creates view holders only during layout. Without this measure and the
        // 1080×5000 layout, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
    }

    @Test
    fun listsTheReportsAndRefusesANewOneWithoutAPost() {
        // Newest first: the pending handover from 张三 to me.
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(card.findViewById<TextView>(R.id.tv_title).text.contains("值班员"))

        activity.findViewById<View>(R.id.iv_add).performClick()
        val add = Robolectric.buildActivity(AddReportForDutyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        add.findViewById<View>(R.id.submit).performClick()
        assertEquals("请选择岗位", ShadowToast.getTextOfLatestToast())
        // The count staying at 2 shows that the refused submit never reached the server.
        assertEquals(2, standIn.server.list("dutyReports").size())
    }

    @Test
    fun anEditSavesOverTheReportItOpened() {
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = Robolectric.buildActivity(AddReportForDutyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Waiting for id to become bb01 ties the edit screen to the clicked card before any field
        // is changed.
        standIn.await { edit.id == "bb01" }
        edit.findViewById<TextView>(R.id.ret_gznr).text = "改为夜班"
        edit.findViewById<View>(R.id.submit).performClick()
        standIn.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast())
        val reports = standIn.server.list("dutyReports")
        assertEquals(2, reports.size())
        // The text of ret_gznr is stored in the field bz. The count staying at 2 proves the edit
        // overwrote bb01 instead of adding a third report.
        assertEquals("改为夜班", reports.map { it.asJsonObject }.first { it["id"].asString == "bb01" }["bz"].asString)
    }

    @Test
    fun anEditKeepsTheReportsOwnDutyTimes() {
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = Robolectric.buildActivity(AddReportForDutyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        standIn.await { edit.id == "bb01" }
        // Nothing is edited before submitting, so any change to the stored duty times could only
        // come from the save itself.
        edit.findViewById<View>(R.id.submit).performClick()
        standIn.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast())
        // bb01 runs from 2026-12-16 08:00 to 2026-12-17 08:00, not from the moment the screen opened.
        val report = standIn.server.find("dutyReports", "id", "bb01")
        assertEquals("2026-12-16 08:00:00", report["zbkssj"].asString)
        assertEquals("2026-12-17 08:00:00", report["zbjsssj"].asString)
    }

    @Test
    fun theReceiverAcceptsAPendingHandover() {
        // The pending card from 张三 offers 同意/拒绝 to me, its receiver.
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.ll_cztz_ly).visibility)
        card.findViewById<View>(R.id.rtv_confirm).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val report = standIn.server.find("dutyReports", "id", "bb01")
        standIn.await { report.get("zt").asString == "02" }
        assertEquals("同意", report.get("yj").asString)
        // The list reloads and the decided card no longer offers the choice.
        standIn.await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.ll_cztz_ly)?.visibility == View.GONE }
    }

    @Test
    fun myHandoversTabLooksPastAPageWithNoneOfMine() {
        // Ten newer reports of others fill page one; the one I handed over is on page two.
        val reports = standIn.server.list("dutyReports")
        val bb01 = reports[0].asJsonObject
        // deepCopy keeps each added report separate from bb01 and from the others. The "0$i" hour
        // stays two digits only while i is between 0 and 9.
        repeat(10) { i -> reports.add(bb01.deepCopy().apply { addProperty("id", "x$i"); addProperty("zbkssj", "2026-12-20 0$i:00") }) }
        reports.add(bb01.deepCopy().apply { addProperty("id", "mine"); addProperty("jiaobr", "u03") })
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager1).currentItem = 1
        // The fragment for the second tab is picked by its "type" argument of "1".
        val tab = activity.supportFragmentManager.fragments.first { it.arguments?.getString("type") == "1" }
        val adapter = tab.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as BaseQuickAdapter<*, *>
        standIn.await { adapter.data.isNotEmpty() }
        // Only "mine" has jiaobr u03. A tab that stopped after the first page would therefore show
        // nothing.
        assertEquals(listOf("mine"), adapter.data.map { (it as ZbbbInfo).id })
    }
}
