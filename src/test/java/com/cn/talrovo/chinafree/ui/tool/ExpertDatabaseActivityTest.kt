/*
 * Checks the expert list for the user stored by signIn. It first shows every group collapsed. A
 * name search then leaves the matching group header followed by one expert row with name, unit,
 * phone number and a call label.
 */
package com.cn.talrovo.chinafree.ui.tool

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpertDatabaseActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun searchesTheExpertsByNameAndShowsTheirGroup() {
        signIn()
        val activity = Robolectric.buildActivity(ExpertDatabaseActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // Waits for the first load. rows() then lays the list out so its rows exist.
        standIn.await { list.adapter!!.itemCount > 0 }
        // Every group, collapsed.
        assertEquals(listOf("危险化学品", "建筑结构", "医疗救护"), list.rows().map { it.texts().first() })

        activity.findViewById<EditText>(R.id.et_search).setText("刘")
        activity.findViewById<View>(R.id.rrl_search).performClick()
        // The two rows expected are the group header and the single matching expert.
        standIn.await { list.adapter!!.itemCount == 2 }
        val rows = list.rows()
        assertEquals("危险化学品", rows[0].texts().first())
        assertEquals(listOf("刘建国", "市应急管理局", "13900000011", "拨打"), rows[1].texts())
    }
}
