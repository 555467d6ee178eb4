/*
 * Opens ZnzhHomeActivity for a stored user whose dlzdlx is ZNZHXCX, finds its MajorEventsFragment,
 * and waits until the event list has loaded three rows from the rule's server. A search for 马拉松
 * narrows the list to one row. Clicking that row must start MajoEventsDetailsActivity with the
 * event's id.
 */
package com.cn.talrovo.chinafree.znzh.ui

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.majorevents.MajorEventsFragment
import com.cn.talrovo.chinafree.ui.majorevents.details.MajoEventsDetailsActivity
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The command app's hub, as the login opens it for an account with that app only. */
@RunWith(RobolectricTestRunner::class)
class ZnzhHomeActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun searchesTheMajorEventsAndOpensOne() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // The user is saved before the activity is built, so it is present from onCreate on.
        UserEntity().apply { id = "u01"; account = "admin"; dept_id = "100100"; dlzdlx = "ZNZHXCX" }.apply()
        val hub = Robolectric.buildActivity(ZnzhHomeActivity::class.java).setup().get()
        val events = hub.supportFragmentManager.fragments.first { it is MajorEventsFragment }.requireView()
        val list = events.findViewById<RecyclerView>(R.id.rv_list)
        // Rows are read from the adapter's data, which fills in asynchronously from the server;
        // hence the awaits.
        val rows = list.adapter as BaseQuickAdapter<*, *>
        standIn.await { rows.data.size == 3 }
        events.findViewById<EditText>(R.id.tv_search).setText("马拉松")
        events.findViewById<View>(R.id.btn_search).performClick()
        standIn.await { rows.data.size == 1 }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the !!
        // also asserts the row is on screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(MajoEventsDetailsActivity::class.java.name, next.component!!.className)
        // hd02 is the id of the single event that matched the search.
        assertEquals("hd02", next.getStringExtra("id"))
    }
}
