/*
 * Opens FireKnowledgeActivity the way callers do, through start(host, 4) on a bare host Activity.
 * It checks that type 4 gives the title "消防法律法规" and a single entry. A tap on that entry must
 * start NoteDetailsActivity with the entry's name as the "name" extra.
 */
package com.cn.talrovo.chinafree.ui.tool.knowledge_base

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.note.NoteDetailsActivity
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FireKnowledgeActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun listsTheLawsAndOpensOne() {
        signIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        FireKnowledgeActivity.start(host, 4)
        // The Intent is read from the host's shadow, so the activity receives exactly the extras
        // that start sets for type 4.
        val activity = Robolectric.buildActivity(FireKnowledgeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("消防法律法规", activity.findViewById<TextView>(R.id.tv_title_name).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { list.adapter!!.itemCount == 1 }
        list.rows()[0].performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(NoteDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("中华人民共和国消防法", details.getStringExtra("name"))
    }
}
