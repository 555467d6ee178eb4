/*
 * Opens the sentiment list as a signed-in user and taps the first item, which brings up an
 * incident picker popup in the window's decor view. The test picks the first incident and taps 确定.
 * It then checks that the server's sentiment yq01 has a gljq array with one id, naming an existing
 * incident. Last, it checks that the screen's incident LiveData has no observers left.
 */
package com.cn.talrovo.chinafree.ui.tool.sentiment

import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import com.cn.talrovo.chinafree.ui.tool.texts
import com.cn.talrovo.chinafree.ui.tool.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SentimentListActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun linksAnIncidentToASentimentItem() {
        signIn()
        val activity = Robolectric.buildActivity(SentimentListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // The server holds three items; the last text of the third row carries its tendency.
        standIn.await { list.adapter!!.itemCount == 3 }
        assertEquals("倾向：负面", list.rows()[2].texts().last())

        list.rows()[0].performClick()
        val decor = activity.window.decorView
        // The picker is searched for in the decor view, since it is not part of the activity's
        // content view.
        val incidents = decor.findViewById<RecyclerView>(R.id.recyclerView)
        standIn.await { incidents.adapter!!.itemCount > 0 }
        incidents.rows()[0].performClick()
        decor.viewWithText("确定").performClick()
        // The write is asynchronous, so the test waits until the server's record gains the gljq
        // field.
        standIn.await { standIn.server.find("sentiments", "id", "yq01").has("gljq") }
        val linked = standIn.server.find("sentiments", "id", "yq01")["gljq"].asJsonArray
        assertEquals(1, linked.size())
        // The linked id must resolve to an incident on the server.
        assertNotNull(standIn.server.find("incidents", "id", linked[0].asString))
        // The dismissed popup no longer follows the screen's incident list.
        assertFalse(activity.viewModel.mCJXXInfoList.hasObservers())
    }
}
