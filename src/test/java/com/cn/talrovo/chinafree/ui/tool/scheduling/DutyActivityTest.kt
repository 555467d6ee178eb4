/*
 * Tests DutyActivity's list of today's posts. One test adds a roster putting u02 on gw02 today and
 * expects the second post row to show that user. The other sets FunConfigConstant.ZBSJLY to "pb",
 * so a tap on the empty leader post opens a picker, saves u02 to gw01 in "rosters" and marks today
 * on DutyRecordFragment's calendar. ZBSJLY is a shared static, so it is reset to "zb" in finally.
 */
package com.cn.talrovo.chinafree.ui.tool.scheduling

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.tool.scheduling.fragment.DutyRecordFragment
import com.cn.talrovo.chinafree.ui.tool.items
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DutyActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun showsTodaysPostsWithWhoIsOnDuty() {
        signIn()
        // zbrq must be today's date for the roster to count. gw02 is the post shown in the second
        // row.
        standIn.server.list("rosters").add(JsonObject().apply {
            addProperty("id", "pbt"); addProperty("zbrq", LocalDate.now().toString()); addProperty("gwid", "gw02"); addProperty("user_id", "u02")
        })
        val activity = Robolectric.buildActivity(DutyActivity::class.java).setup().get()
        assertEquals("值班查询", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val posts = activity.findViewById<RecyclerView>(R.id.rcl_view)
        standIn.await { posts.items().size == 3 }
        // The posts in their order, 指挥长 with me on it today.
        val row = posts.rows()[1]
        assertEquals("指挥长", row.findViewById<TextView>(R.id.tv_gw).text.toString())
        assertEquals("张三", row.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun aTapOnAnEmptyPostOfTodayPutsMeOnIt() {
        signIn()
        // Rosters kept by the app itself (not the duty system): a tap edits the post instead of calling.
        FunConfigConstant.ZBSJLY = "pb"
        try {
            val activity = Robolectric.buildActivity(DutyActivity::class.java).setup().get()
            val posts = activity.findViewById<RecyclerView>(R.id.rcl_view)
            standIn.await { posts.items().size == 3 }
            val leader = posts.rows()[0]
            assertEquals("值班领导", leader.findViewById<TextView>(R.id.tv_gw).text.toString())
            leader.performClick()
            // The dialog can appear after the tap returns, so it is awaited before the cast.
            standIn.await { ShadowDialog.getLatestDialog() is AlertDialog }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.listView.performItemClick(null, 0, 0) // 张三, the only one of my station
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            standIn.await { ShadowToast.getTextOfLatestToast() == "修改成功" }
            val today = LocalDate.now()
            val onDuty = standIn.server.list("rosters").map { it.asJsonObject }
                .filter { it["zbrq"].asString == today.toString() && it["gwid"].asString == "gw01" }.map { it["user_id"].asString }
            assertEquals(listOf("u02"), onDuty)
            // Today gets its dot on the calendar.
            val fragment = activity.supportFragmentManager.fragments.first() as DutyRecordFragment
            // The map's month is compared with monthValue, so it counts January as 1.
            assertTrue(fragment.map.values.any { it.year == today.year && it.month == today.monthValue && it.day == today.dayOfMonth })
        } finally {
            FunConfigConstant.ZBSJLY = "zb"
        }
    }
}
