/*
 * Opens ChatRoomActivity for an incident room after a stored sign-in. It checks the incident
 * summary in tv_zq_info, which becomes visible only once the room's data has arrived from the
 * StandInRule server.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatRoomActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun anIncidentsRoomShowsTheIncidentSummary() {
        signIn()
        // ChatRoomActivity reads the room name, room id and disaster id from these extras; the
        // room id and disaster id carry the same value here.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
            .putExtra("CHAT_ROOM_NAME", "锦江区示例路1号商场")
            .putExtra("CHAT_ROOM_ID", "zq01")
            .putExtra("CHAT_ROOM_DISASTER_ID", "zq01")
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        val info = activity.findViewById<TextView>(R.id.tv_zq_info)
        // The summary loads asynchronously, so the test waits until the view becomes visible
        // before reading its text.
        standIn.await { info.visibility == View.VISIBLE }
        // What comes before the first comma is the alarm time (as epoch milliseconds, see getBasicInfo).
        assertEquals(
            "电话报警刘先生称：在锦江区示例路1号商场发生火灾扑救，建筑结构为木结构,处置对象为商场,人员被困数2人， " +
                "燃烧楼层为3楼，燃烧面积为50㎡，现场有烟有火，主管机构为锦江特勤消防站。",
            info.text.toString().substringAfter('，')
        )
    }
}
