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
        val today = LocalDate.now().toString()
        val onDuty = standIn.server.list("rosters").map { it.asJsonObject }
            .filter { it["zbrq"].asString == today && it["gwid"].asString == "gw01" }.map { it["user_id"].asString }
        assertEquals(listOf("u02"), onDuty)
    }
}
