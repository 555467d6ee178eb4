/*
 * Exercises PersonAddressBookActivity, the department-tree address book, after a stored sign-in.
 * Each test starts once the indexData path is loaded down to the people of its last level.
 * openPath then walks down by name and waits for each level's people before clicking the next
 * level. From the open department the tests dial a person, pick people for a 群呼通报 notice (the
 * request body is read back from the server's qhtb list), open a one-to-one chat and send a
 * message in it, or search below the department.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.items
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import com.cn.talrovo.chinafree.ui.tool.texts
import com.cn.talrovo.chinafree.ui.tool.viewWithText
import com.cn.talrovo.chinafree.widget.EditLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonAddressBookActivityTest {
    @get:Rule
    val standIn = StandInRule()

    private lateinit var activity: PersonAddressBookActivity

    @Before
    fun open() {
        signIn()
        activity = Robolectric.buildActivity(PersonAddressBookActivity::class.java).setup().get()
        // indexData is the path of opened levels; the last entry's childrenPerson stays null until
        // that level's people have arrived. Both this wait and openPath rely on that signal.
        standIn.await { activity.indexData.isNotEmpty() && activity.indexData.last().childrenPerson != null }
    }

    /**
     * Both helpers look the rows up again on every call, so they always reflect whichever level is
     * open now.
     */
    private fun units() = activity.findViewById<RecyclerView>(R.id.rvUnit).rows()
    private fun people() = activity.findViewById<RecyclerView>(R.id.rvPeople).rows()

    /**
     * Opens the named departments in turn, each after the one before has its people: the screen
     * shows whichever people answer comes last, so a step taken early could be overwritten.
     */
    private fun openPath(vararg names: String) {
        for (name in names) {
            // first throws NoSuchElementException when no unit row holds the name, so the test
            // fails at the step that went wrong.
            units().first { name in it.texts() }.findViewById<View>(R.id.tvUnit).performClick()
            standIn.await { activity.indexData.last().childrenPerson != null }
        }
    }

    @Test
    fun walksTheDepartmentTreeDownToItsPeople() {
        // At the root, only the one detachment is listed.
        assertEquals(listOf("市消防救援支队"), units().flatMap { it.texts() })
        openPath("市消防救援支队", "锦江区消防救援大队", "锦江特勤消防站")
        // The indicator joins every level of the path with " > ", starting with the root level
        // that is shown before any click.
        assertEquals("省消防救援总队 > 市消防救援支队 > 锦江区消防救援大队 > 锦江特勤消防站",
            activity.findViewById<TextView>(R.id.tvIndicator).text.toString())
        // single() also checks that the station has exactly one person.
        assertTrue(people().single().texts().containsAll(listOf("张三", "13800000002")))
    }

    @Test
    fun callsAPersonAfterConfirming() {
        openPath("市消防救援支队", "支队指挥中心")
        // Dialing goes through a confirmation dialog, and its 确定 button is found through the
        // window's decor view.
        people().single().findViewById<View>(R.id.btnCall).performClick()
        activity.window.decorView.viewWithText("确定").performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals("tel:13800000001", dial.dataString)
    }

    /** 群呼通报 with a text: what the server received. */
    private fun sendNotice(): com.google.gson.JsonObject {
        // rtv_qhtb opens the notice form; the remark and submit views are then found through the
        // window's decor view.
        activity.findViewById<View>(R.id.rtv_qhtb).performClick()
        activity.window.decorView.findViewById<EditLayout>(R.id.et_remarks).text = "今晚有寒潮，注意防冻"
        activity.window.decorView.findViewById<View>(R.id.stv_submit).performClick()
        // The wait is for exactly one stored qhtb request, so the object returned is the one this
        // submit produced.
        standIn.await { standIn.server.list("qhtb").size() == 1 }
        return standIn.server.list("qhtb")[0].asJsonObject
    }

    @Test
    fun sendsAGroupCallNoticeToTheSelectedPeople() {
        openPath("市消防救援支队", "锦江区消防救援大队", "锦江特勤消防站")
        // Tapping ll_item selects the person for the group notice.
        people().single().findViewById<View>(R.id.ll_item).performClick()
        val notice = sendNotice()
        // phones carries the picked number as a plain string, and the xsmc of the first tzlist
        // entry in businessParam matches the picked person's name.
        assertEquals("13800000002", notice["phones"].asString)
        assertEquals("张三", notice["businessParam"].asJsonObject["tzlist"].asJsonArray[0].asJsonObject["xsmc"].asString)
    }

    @Test
    fun aGroupCallNoticeKeepsPeoplePickedInAnotherDepartment() {
        openPath("市消防救援支队", "支队指挥中心")
        people().single().findViewById<View>(R.id.ll_item).performClick()
        // Back to the detachment, whose people list does not hold the one picked.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val notice = sendNotice()
        assertEquals("13800000001", notice["phones"].asString)
        val tzlist = notice["businessParam"].asJsonObject["tzlist"].asJsonArray
        // Even with another department open, tzlist holds exactly the one picked person,
        // identified by dhhm.
        assertEquals(listOf("13800000001"), tzlist.map { it.asJsonObject["dhhm"].asString })
    }

    @Test
    fun opensAOneToOneChatWithAColleague() {
        openPath("市消防救援支队", "支队指挥中心")
        people().single().findViewById<View>(R.id.btnChat).performClick()
        var chat: Intent? = null
        // The started intent can appear only after the room request completes. Each read of
        // nextStartedActivity pops it, so the first non-null intent is kept in chat.
        standIn.await { shadowOf(activity).nextStartedActivity?.also { chat = it } != null }
        assertEquals(ChatRoomActivity::class.java.name, chat!!.component!!.className)
        // The room stored on the server is the one the intent names, and the intent titles the
        // room with the colleague's name.
        val room = standIn.server.list("chatRooms")[0].asJsonObject
        assertEquals(room["id"].asString, chat!!.getStringExtra("CHAT_ROOM_ID"))
        assertEquals("王指挥", chat!!.getStringExtra("CHAT_ROOM_NAME"))

        // The chat intent is reused unchanged to build ChatRoomActivity. One message is then sent
        // and awaited in rv_msg.
        val chatRoom = Robolectric.buildActivity(ChatRoomActivity::class.java, chat).setup().get()
        chatRoom.findViewById<android.widget.EditText>(R.id.et_msg).setText("王指挥，收到请回复")
        chatRoom.findViewById<View>(R.id.tv_send).performClick()
        val messages = chatRoom.findViewById<RecyclerView>(R.id.rv_msg)
        standIn.await { messages.items().size == 1 }
        assertTrue("王指挥，收到请回复" in messages.rows()[0].texts())
        // The sent message is stored under the id of the one-to-one room.
        assertEquals(room["id"].asString, standIn.server.list("chatMessages")[0].asJsonObject["roomId"].asString)
    }

    @Test
    fun searchesThePeopleBelowTheOpenDepartment() {
        activity.findViewById<View>(R.id.iv_menu).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // On the screen as loaded at start, deptId is 10; the search screen is built from this
        // same intent.
        assertEquals("10", intent.getStringExtra("deptId"))
        val search = Robolectric.buildActivity(SearchAddressBookActivity::class.java, intent).setup().get()
        search.findViewById<android.widget.EditText>(R.id.et_key).setText("李")
        search.findViewById<View>(R.id.tv_search).performClick()
        val found = search.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { found.items().size == 1 }
        // The single result row shows both the found person's name and their number.
        assertTrue(found.rows()[0].texts().containsAll(listOf("李四", "13800000003")))
    }
}
