/*
 * Filters QueryPlanActivity's plans by a target type chosen in its menu popup. The test waits for
 * both the three plans and viewModel.mTargets, because the popup's rows come from the targets. It
 * expands the first type by its arrow, picks its first child, and expects one plan to remain.
 */
package com.cn.talrovo.chinafree.ui.tool.plan

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.firstOf
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import com.cn.talrovo.chinafree.ui.tool.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueryPlanActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun filtersThePlansByAChosenTargetType() {
        signIn()
        val activity = Robolectric.buildActivity(QueryPlanActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { list.adapter!!.itemCount == 3 && activity.viewModel.mTargets.value != null }

        activity.findViewById<View>(R.id.iv_menu).performClick()
        // The popup's list is looked up from the window's decor view, not from the activity's
        // content.
        val targets = activity.window.decorView.findViewById<RecyclerView>(R.id.popup_rv_list)
        // Open 建筑火灾 by its arrow, then pick 高层建筑.
        targets.rows()[0].firstOf<android.widget.ImageView>().performClick()
        // After the arrow tap, row 0 is the first child, so the next click picks it.
        assertEquals(listOf("高层建筑", "地下建筑"), targets.rows().map { it.texts().first() })
        targets.rows()[0].performClick()
        standIn.await { list.adapter!!.itemCount == 1 }
        assertEquals("高层住宅火灾处置方案", list.rows()[0].texts()[0])
    }
}
