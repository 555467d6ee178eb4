/*
 * Opens NoteActivity with the isCzyd extra set to true and checks that it lists the disposal
 * points. Tapping the first one must start NoteDetailsActivity with its title in the "name" extra.
 */
package com.cn.talrovo.chinafree.ui.tool.note

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import com.cn.talrovo.chinafree.ui.tool.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoteActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun listsTheDisposalPointsAndOpensOne() {
        signIn()
        // isCzyd is the only extra. The Intent is built directly instead of through a start
        // helper.
        val intent = Intent(RuntimeEnvironment.getApplication(), NoteActivity::class.java).putExtra("isCzyd", true)
        val activity = Robolectric.buildActivity(NoteActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        // At least two entries must load, but only the first row's text and click are checked.
        standIn.await { list.adapter!!.itemCount >= 2 }
        val rows = list.rows()
        assertTrue(rows[0].texts().contains("液化石油气泄漏火灾处置要点"))
        rows[0].performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(NoteDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("液化石油气泄漏火灾处置要点", details.getStringExtra("name"))
    }
}
