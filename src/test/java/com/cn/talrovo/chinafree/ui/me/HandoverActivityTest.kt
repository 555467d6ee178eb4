/*
 * Checks the handover list for the signed-in user. A row opens the incidents of that shift's duty
 * day, and each of those rows opens the incident details by id. Each list is awaited through the
 * rule until its row count arrives, since the data loads asynchronously.
 */
package com.cn.talrovo.chinafree.ui.me

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.items
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import com.cn.talrovo.chinafree.ui.tool.texts
import com.cn.talrovo.chinafree.ui.warn.NewCaseDetailsActivity
import com.vincent.abcl.library_core.entity.CJXXData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HandoverActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun listsMyHandoversAndOpensTheShiftsIncidents() {
        // Signs in before the activity is built, so the list is fetched for that user.
        signIn()
        val activity = Robolectric.buildActivity(HandoverActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { list.items().size == 1 }
        val row = list.rows()[0]
        assertEquals("早间处置商场火灾一起，车辆已归队补水。", row.findViewById<TextView>(R.id.tv_jjnr).text.toString())
        assertEquals("接班人：李四", row.findViewById<TextView>(R.id.tv_jiebr).text.toString())

        // J53: the incidents of that duty day.
        row.performClick()
        val incidents = Robolectric.buildActivity(HandoverPoliceIncidentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The title is searched among all texts in the window, so it is found even outside the
        // content view.
        assertTrue(incidents.window.decorView.texts().contains("2026-12-16 处警事件"))
        val cases = incidents.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { cases.items().size == 2 }
        // The incidents come back as zq02 then zq01, so row 1 below is zq01.
        assertEquals(listOf("zq02", "zq01"), cases.items().map { (it as CJXXData).id })
        cases.rows()[1].performClick()
        val details = shadowOf(incidents).nextStartedActivity
        assertEquals(NewCaseDetailsActivity::class.java.name, details.component!!.className)
        // The chosen incident's id is passed under the extra ids as a single string.
        assertEquals("zq01", details.getStringExtra("ids"))
    }
}
