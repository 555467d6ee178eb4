package com.cn.talrovo.chinafree.ui.tool.scheduling

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.items
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DutyActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun showsTodaysPostsWithWhoIsOnDuty() {
        signIn()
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
}
