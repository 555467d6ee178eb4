/*
 * Checks that EditMsgActivity posts a typed message to an incident's chat room. The screen is
 * started through EditMsgActivity.start with a JSON room description, the send button is tapped,
 * and the message stored by the StandInRule server is then read back.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditMsgActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun sendsAMessageToTheIncidentsGroup() {
        signIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start takes the room as a JSON string; here fid and cfzqxxid hold the same id, and class
        // is the number 2.
        EditMsgActivity.start("""{"class":2,"fid":"zq01","fname":"锦江区示例路1号商场","cfzqxxid":"zq01"}""", host)
        val activity = Robolectric.buildActivity(EditMsgActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        activity.findViewById<EditText>(R.id.et_msg).setText("特勤01已到场，开始内攻")
        activity.findViewById<View>(R.id.tv_send).performClick()
        // The test waits for the screen to finish before reading what the server stored.
        standIn.await { activity.isFinishing }
        // senderName comes from the user stored by signIn, not from anything typed on this screen.
        val message = standIn.server.list("chatMessages")[0].asJsonObject
        assertEquals("zq01", message["roomId"].asString)
        assertEquals("张三", message["senderName"].asString)
    }
}
