package com.cn.talrovo.chinafree.ui.warn.dialog

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.ui.tool.items
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.widget.JqlcView
import com.google.gson.JsonObject
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.UserEntity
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The status dialogs over an incident loaded into the host's CaseDetailsViewModel, as the details screen holds it. */
@RunWith(RobolectricTestRunner::class)
class JqDialogsTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Built from the incident id zq01 and the dept_id 10010101 saved in openIncident, joined by an
     * underscore.
     */
    private val cjid = "zq01_10010101"
    private lateinit var host: FragmentActivity

    @Before
    fun openIncident() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // EasyAndroid.init on the line above must run before this user is saved through
        // EasySharedPreferences.
        EasySharedPreferences.load(UserEntity::class.java).apply { id = "u02"; dept_id = "10010101" }.apply()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // ViewModelProvider(host) scopes the view model to the host activity, so a later request
        // to the same provider for CaseDetailsViewModel returns this instance, with the incident
        // already loaded.
        val vm = ViewModelProvider(host).get(CaseDetailsViewModel::class.java)
        vm.queryZqxx("zq01")
        // queryZqxx returns before the data arrives; waiting for mJqStatus keeps each test from
        // opening a dialog on an empty model.
        standIn.await { vm.mJqStatus.value != null }
    }

    /**
     * A DialogFragment gets its view only after the fragment manager runs the show transaction, so
     * this waits until the tagged fragment has a view and then returns it through requireView.
     */
    private fun shown(tag: String): View {
        standIn.await { host.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return host.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** singleClick ignores taps within 300 ms of the last one. */
    private fun click(v: View) {
        // Advancing the paused main looper's clock by 400 ms, which is more than the 300 ms
        // window, also runs any posted work that falls due before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        v.performClick()
    }

    private fun unit(): JsonObject =
        standIn.server.find("incidents", "id", "zq01").getAsJsonArray("units")[0].asJsonObject

    /**
     * Sends a down event and an up event with the same time and point straight into onTouchEvent,
     * without going through the parent views. For row 2 the point is dp2px(130) across and
     * dp2px(10 + 2 × 80 + 20) = dp2px(190) down, which is 20 dp into the third 80 dp band after a
     * 10 dp top offset.
     */
    private fun tapStep(view: JqlcView, row: Int) {
        val t = SystemClock.uptimeMillis()
        val x = dp2px(130).toFloat()
        val y = dp2px(10 + row * 80 + 20).toFloat()
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun unitsDialogListsTheDispatchAndOpensTheOwnUnitsFlow() {
        JqDeptsStatusDialog().show(host.supportFragmentManager, "JqDeptsStatusDialog")
        val dialog = shown("JqDeptsStatusDialog")
        val list = dialog.findViewById<RecyclerView>(R.id.list)
        // One dispatched unit is expected, matching the dz count of 1 checked next.
        standIn.await { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("1", dialog.findViewById<TextView>(R.id.dz).text.toString())
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // The op_status button on that unit's row opens the process-flow dialog, so shown only
        // needs its tag to appear.
        click(list.getChildAt(0).findViewById(R.id.op_status))
        shown("JqCzlcDialog")
    }

    @Test
    fun processFlowAdvancesTheOwnUnitToTheNextStep() {
        JqCzlcDialog.newInstance(cjid).show(host.supportFragmentManager, "JqCzlcDialog")
        val flow = shown("JqCzlcDialog").findViewById<JqlcView>(R.id.jqlc)
        // After 到场 the next main step of a fire is 出水 (third row).
        tapStep(flow, 2)
        // Tapping the step opens the status-and-report dialog, whose confirm label is built from
        // the chosen step.
        val confirm = shown("JqUpdateDeptStatusAndReportDialog").findViewById<TextView>(R.id.tv_confirm)
        assertEquals("立即出水", confirm.text.toString())
        click(confirm)
        // The server record, not the dialog, proves the change: the unit's czzt must become the
        // flag of AJZT_WATER_START.
        standIn.await { unit().get("czzt")?.asString == Constant.LocationType.AJZT_WATER_START.flag }
    }

    @Test
    fun sceneReportNeedsContentThenGoesToTheTimeline() {
        JqReportDialog.newInstance(cjid, Constant.LocationType.BG_QKBG.flag).show(host.supportFragmentManager, "JqReportDialog")
        val dialog = shown("JqReportDialog")
        click(dialog.findViewById(R.id.zcbg))
        // Pressing sure with the content still empty is refused with the toast checked next.
        click(dialog.findViewById(R.id.sure))
        assertEquals("至少填写一项内容才能操作", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.content).setText("三楼东侧火势已得到初步控制")
        click(dialog.findViewById(R.id.sure))
        // After a valid report, the unit's czzt turns to the flag of AJZT_ZC, and the newest
        // timeline entry carries the typed text.
        standIn.await { unit().get("czzt")?.asString == Constant.LocationType.AJZT_ZC.flag }
        val last = standIn.server.find("incidents", "id", "zq01").getAsJsonArray("timeline").last().asJsonObject
        assertTrue(last.getAsJsonObject("content").get("text").asString.contains("初步控制"))
    }

    @Test
    fun progressDialogShowsTheStepTimesOfAStep() {
        JqLcDialog().show(host.supportFragmentManager, "JqLcDialog")
        val dialog = shown("JqLcDialog")
        val list = dialog.findViewById<RecyclerView>(R.id.list)
        standIn.await { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Tapping the first row's status_container opens the time dialog.
        click(list.getChildAt(0).findViewById(R.id.status_container))
        // The time dialog opens over the progress dialog, in its child fragments.
        val child = host.supportFragmentManager.findFragmentByTag("JqLcDialog")!!.childFragmentManager
        // The time dialog is looked up in the progress dialog's childFragmentManager;
        // findFragmentByTag on the host's manager would not find it there.
        standIn.await { child.findFragmentByTag("JqlcTimeDialog")?.view != null }
        val time = child.findFragmentByTag("JqlcTimeDialog")!!.requireView()
        // Only the ending of the title is fixed here; the rest of the title is left unchecked.
        assertTrue(time.findViewById<TextView>(R.id.title).text.endsWith("信息"))
    }

    @Test
    fun hazmatPushWritesTheTickedChemicalToTheTimeline() {
        JqWhpPushDialog().show(host.supportFragmentManager, "JqWhpPushDialog")
        val dialog = shown("JqWhpPushDialog")
        val list = dialog.findViewById<RecyclerView>(R.id.whp_list)
        // Counts the adapter's data list rather than itemCount, so any header or footer rows the
        // quick adapter adds are left out of the count.
        fun rows() = (list.adapter as BaseQuickAdapter<*, *>).data.size
        standIn.await { rows() == 3 }
        dialog.findViewById<EditText>(R.id.tv_search).setText("氨")
        // Typing the search text narrows the three chemicals down to the single match.
        standIn.await { rows() == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // whp_select on the only row ticks that chemical before stv_submit pushes it.
        click(list.getChildAt(0).findViewById(R.id.whp_select))
        click(dialog.findViewById(R.id.stv_submit))
        // Each step of the chain is null-checked, so the condition stays false until a timeline
        // exists and its last entry's content has lx equal to 推送信息.
        standIn.await {
            standIn.server.find("incidents", "id", "zq01").getAsJsonArray("timeline")?.last()
                ?.asJsonObject?.getAsJsonObject("content")?.get("lx")?.asString == "推送信息"
        }
        val text = standIn.server.find("incidents", "id", "zq01").getAsJsonArray("timeline").last()
            .asJsonObject.getAsJsonObject("content").get("text").asString
        // The pushed text must name the ticked chemical and also carry its number.
        assertTrue(text.contains("氨") && text.contains("7664-41-7"))
    }

    @Test
    fun hazmatPushLoadsThePageAfterAFullFirstOne() {
        repeat(100) { i -> standIn.server.list("chemicals").add(JsonObject().apply { addProperty("id", "x$i"); addProperty("mc", "试剂$i") }) }
        JqWhpPushDialog().show(host.supportFragmentManager, "JqWhpPushDialog")
        val list = shown("JqWhpPushDialog").findViewById<RecyclerView>(R.id.whp_list)
        // 100 rows make a full first page; the remaining three entries can only arrive with page
        // two, which brings the total to 103.
        standIn.await { list.items().size == 100 }
        // Laying out the whole first page reaches its end, which asks for page two.
        list.rows()
        standIn.await { list.items().size == 103 }
    }
}
