/*
 * Checks how SummaryOnDutyReportActivity assigns people to today's posts and writes them to the
 * "rosters" collection. Each test waits for both the card list and viewModel.personList, because
 * the leader picker is built from that people list. Tapping a card's leader line opens an
 * AlertDialog, and its positive button saves the choice. Results are read back by filtering
 * rosters on today's date and post gw01, which is the post behind the leader line.
 */
package com.cn.talrovo.chinafree.ui.tool.dutyreport

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.me.OnDutyReportActivity
import com.cn.talrovo.chinafree.ui.tool.all
import com.cn.talrovo.chinafree.ui.tool.items
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SummaryOnDutyReportActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun putsMeOnDutyForAPostOfToday() {
        signIn()
        // As the app opens it: 人员值班报备 (maintenance tile), then its top-right menu.
        val report = Robolectric.buildActivity(OnDutyReportActivity::class.java).setup().get()
        // Advances the main looper by 400 ms so that work posted by OnDutyReportActivity runs
        // before its menu is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        report.findViewById<View>(R.id.iv_menu).performClick()
        val activity = Robolectric.buildActivity(SummaryOnDutyReportActivity::class.java, shadowOf(report).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { list.items().isNotEmpty() && activity.viewModel.personList.value != null }

        // Today's card comes first; nobody of my station leads today.
        val line = list.rows()[0].all().first { it is TextView && it.text.toString() == "值班领导：" } as TextView
        line.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 0, 0) // 张三, the only one of my station
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        standIn.await { line.text.toString() == "值班领导：张三" }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // The filter uses LocalDate.now(), so it must agree with the day the activity treats as
        // today's card.
        val today = LocalDate.now().toString()
        val onDuty = standIn.server.list("rosters").map { it.asJsonObject }
            .filter { it["zbrq"].asString == today && it["gwid"].asString == "gw01" }.map { it["user_id"].asString }
        assertEquals(listOf("u02"), onDuty)
    }

    @Test
    fun addingAPersonToAPostKeepsThoseAlreadyOnDuty() {
        signIn()
        // 张三 leads today; 赵六 also belongs to my station.
        standIn.server.list("people").add(JsonParser.parseString("""{"id":"u05","real_name":"赵六","dept_id":"10010101"}"""))
        // Roster pb09 already puts u02 on gw01 today. Picking u05 at dialog position 1 must
        // therefore add to it, not replace it.
        standIn.server.list("rosters").add(JsonParser.parseString("""{"id":"pb09","zbrq":"${LocalDate.now()}","gwid":"gw01","user_id":"u02"}"""))
        val activity = Robolectric.buildActivity(SummaryOnDutyReportActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { list.items().isNotEmpty() && activity.viewModel.personList.value != null }

        val line = list.rows()[0].all().first { it is TextView && it.text.toString() == "值班领导：张三" } as TextView
        line.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 1, 1) // 赵六
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        standIn.await { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // Names are joined with a comma in list order: u02 first, then u05.
        assertEquals("值班领导：张三,赵六", line.text.toString())
        val onDuty = standIn.server.list("rosters").map { it.asJsonObject }
            .filter { it["zbrq"].asString == LocalDate.now().toString() && it["gwid"].asString == "gw01" }.map { it["user_id"].asString }
        // The order follows the rosters list: pb09 was added first and the new entry for u05 comes
        // after it.
        assertEquals(listOf("u02", "u05"), onDuty)
    }
}
