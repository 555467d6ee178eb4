package com.cn.talrovo.chinafree.ui.warn.qhtb

import android.app.AlertDialog
import android.content.Intent
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.chat.ChatRoomActivity
import com.cn.talrovo.chinafree.ui.login.nextScreen
import com.cn.talrovo.chinafree.ui.login.shows
import com.cn.talrovo.chinafree.ui.login.tapText
import com.cn.talrovo.chinafree.ui.tool.items
import com.cn.talrovo.chinafree.widget.EditLayout
import com.google.gson.JsonObject
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QhtbLddwActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun groupCallsTheTickedLinkedUnits() {
        val app = RuntimeEnvironment.getApplication()
        EasyAndroid.init(app)
        UserEntity().apply { id = "u02"; real_name = "张三"; dept_id = "10010101" }.apply()
        // As 更多 → 群呼通报 starts it.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        QhtbLddwActivity.start(host, "zq01")
        val activity = Robolectric.buildActivity(QhtbLddwActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        // Three linked units are expected; ticking rows 0 and 2 leaves the middle one out.
        standIn.await { (list.adapter?.itemCount ?: 0) == 3 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        (list.findViewHolderForAdapterPosition(0)!!.itemView as CheckBox).performClick()
        (list.findViewHolderForAdapterPosition(2)!!.itemView as CheckBox).performClick()
        // submit opens the popup where the message is entered and sent.
        activity.findViewById<android.view.View>(R.id.submit).performClick()

        // The popup: the text, SMS ticked by default.
        activity.findViewById<EditLayout>(R.id.et_content).text = "商场火灾，请协助疏散"
        activity.findViewById<android.view.View>(R.id.stv_submit).performClick()

        // The app's own update check may put up its dialog meanwhile: look for this one among all shown.
        standIn.await { ShadowDialog.getShownDialogs().any { it is AlertDialog && shadowOf(it).message?.toString() == "群呼通报发送成功" } }
        // The server's first qhtb entry is this call; its phones are comma-joined with no space,
        // in list order, for the first and third rows.
        val call = standIn.server.list("qhtb")[0] as JsonObject
        assertEquals("13700000001,13700000003", call["phones"].asString)
        assertEquals("zq01", call["businessParam"].asJsonObject["zqid"].asString)
        // The notice is kept on the incident's timeline.
        assertTrue(standIn.server.find("incidents", "id", "zq01").toString().contains("接收人：陈主任,吴医生"))
    }

    /** The 通讯录 tab, down to 锦江区消防救援大队, whose one person is 王五 (13800000004). */
    private fun addressBook(): Pair<QhtbLddwActivity, RecyclerView> {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        UserEntity().apply { id = "u02"; real_name = "张三"; dept_id = "10010101" }.apply()
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        QhtbLddwActivity.start(host, "zq01")
        val activity = Robolectric.buildActivity(QhtbLddwActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        activity.findViewById<ViewPager>(R.id.vp_content_list).currentItem = 1 // 通讯录
        val units = activity.findViewById<RecyclerView>(R.id.rvUnit)
        val people = activity.findViewById<RecyclerView>(R.id.rvPeople)
        // Down the breadcrumb: 省消防救援总队 > 市消防救援支队 > 锦江区消防救援大队, each step after the
        // one before has its people (the list shows whichever people answer comes last).
        standIn.await { activity.book()?.indexData?.lastOrNull()?.childrenPerson != null }
        // Two taps, row 0 and then row 1, take the path from the first level down to the unit
        // named in the doc comment.
        activity.openUnit(0)
        activity.openUnit(1)
        // Only the people list is returned; the unit list is found again by id wherever it is
        // needed.
        return activity to people
    }

    /**
     * Searches top-level fragments and their children, since the tab's fragment may sit at either
     * level; singleOrNull gives null when there is none or more than one, and callers then fail on
     * !!.
     */
    private fun QhtbLddwActivity.book() = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
        .filterIsInstance<QhtbTxlFragment>().singleOrNull()

    /**
     * Taps the tvUnit view of row i, then waits until the newest breadcrumb entry has its people
     * list, which marks that unit as open.
     */
    private fun QhtbLddwActivity.openUnit(i: Int) {
        findViewById<RecyclerView>(R.id.rvUnit).row(i).findViewById<android.view.View>(R.id.tvUnit).performClick()
        standIn.await { book()!!.indexData.last().childrenPerson != null }
    }

    /** Taps the breadcrumb's link on [name]. */
    private fun QhtbLddwActivity.crumb(name: String) {
        val path = findViewById<android.widget.TextView>(R.id.tvIndicator)
        val text = path.text as android.text.Spanned
        // indexOf finds the first occurrence: in "省消防救援总队 > 市消防救援支队", the name 市消防救援支队 starts at
        // index 10, after seven characters and " > ".
        val at = text.indexOf(name)
        // Takes the spans covering the name's first character and clicks the last of them.
        text.getSpans(at, at + 1, android.text.style.ClickableSpan::class.java).last().onClick(path)
    }

    /**
     * Lays the list out at 1000 × 2000 px on every call so that holders are bound; a position not
     * bound within that height gives null, and the !! then fails.
     */
    private fun RecyclerView.row(i: Int): android.view.View {
        measure(0, 0); layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun groupCallsTheTickedAddressBookPeople() {
        val (activity, people) = addressBook()
        // ll_item ticks the person in the unit reached by addressBook.
        people.row(0).findViewById<android.view.View>(R.id.ll_item).performClick()
        // A second person, picked in 锦江特勤消防站.
        activity.openUnit(0)
        people.row(0).findViewById<android.view.View>(R.id.ll_item).performClick()
        // rtv_qhtb opens the popup for the people ticked across both units.
        activity.findViewById<android.view.View>(R.id.rtv_qhtb).performClick()

        // The popup: the text, SMS ticked by default.
        activity.findViewById<EditLayout>(R.id.et_content).text = "商场火灾，请大队值班领导到场"
        activity.findViewById<android.view.View>(R.id.stv_submit).performClick()

        standIn.await { ShadowDialog.getShownDialogs().any { it is AlertDialog && shadowOf(it).message?.toString() == "群呼通报发送成功" } }
        val call = standIn.server.list("qhtb")[0] as JsonObject
        // Phones come in the order the people were ticked, the first unit's person before the
        // second.
        assertEquals("13800000004,13800000002", call["phones"].asString)
        val tzfss = call["businessParam"].asJsonObject["tzfss"].asJsonObject
        // The two flags under businessParam.tzfss are pinned to these values for the popup's
        // default choice.
        assertEquals(0, tzfss["DX"].asInt)
        assertEquals(1, tzfss["TTS"].asInt)
        // Both ticked names appear on the incident's record, in tick order.
        assertTrue(standIn.server.find("incidents", "id", "zq01").toString().contains("接收人：王五,张三"))
    }

    @Test
    fun theBreadcrumbStepsBackUpFromAUnitWithoutSubunits() {
        val (activity, _) = addressBook()
        // 锦江特勤消防站 has no subunits: its people only.
        activity.openUnit(0)
        // Jumping from there straight to the top link must show the unit list again.
        activity.crumb("省消防救援总队")
        assertEquals(android.view.View.VISIBLE, activity.findViewById<RecyclerView>(R.id.rvUnit).visibility)

        // Four levels down, back to the first level, then that link once more.
        val (again, _) = addressBook()
        again.openUnit(0)
        again.crumb("市消防救援支队")
        // After the link, the path reads two levels joined by " > ".
        assertEquals("省消防救援总队 > 市消防救援支队", again.findViewById<android.widget.TextView>(R.id.tvIndicator).text.toString())
        // Tapping the link of the level already shown leaves the path at two entries and the unit
        // list at three.
        again.crumb("市消防救援支队")
        assertEquals(listOf("省消防救援总队", "市消防救援支队"), again.book()!!.indexData.map { it.dept_name })
        assertEquals(3, again.findViewById<RecyclerView>(R.id.rvUnit).items().size)
    }

    @Test
    fun bothTabsKeepTheIncidentWhenRecreated() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        UserEntity().apply { id = "u02"; real_name = "张三"; dept_id = "10010101" }.apply()
        // recreate() rebuilds the activity from saved state, so both tab fragments checked below
        // are restored instances that must still hold the incident id.
        val screen = Robolectric.buildActivity(QhtbLddwActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QhtbLddwActivity::class.java).putExtra("id", "zq01")).setup().recreate().get()
        assertEquals("zq01", screen.book()!!.zqId)
        // The linked-units fragment is searched for among child fragments only.
        val links = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertEquals("zq01", links.filterIsInstance<QhtbLddwFragment>().single().zqId)
    }

    @Test
    fun addressBookCallDialsThePersonAfterConfirming() {
        val (activity, people) = addressBook()
        people.row(0).findViewById<android.view.View>(R.id.btnCall).performClick()
        // The call button first shows the confirmation text; the dial intent is read only after 确定
        // is tapped.
        assertTrue(activity.shows("确认是否拨打联系电话？"))
        activity.tapText("确定")
        val dial = shadowOf(activity).nextStartedActivity
        // ACTION_DIAL opens the dialler with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000004", dial.data.toString())
    }

    @Test
    fun addressBookChatOpensTheOneToOneRoom() {
        val (activity, people) = addressBook()
        people.row(0).findViewById<android.view.View>(R.id.btnChat).performClick()
        // nextScreen on the rule yields the intent that was started for the chat.
        val chat = standIn.nextScreen(activity)
        assertEquals(ChatRoomActivity::class.java.name, chat.component!!.className)
        // The first chatRooms entry is the room made for this chat, listing the current user
        // before the person tapped.
        val room = standIn.server.list("chatRooms")[0].asJsonObject
        assertEquals(listOf("u02", "u04"), room["members"].asJsonArray.map { it.asString })
        // The intent's room id must match the server's room; the address-book flag and the
        // person's name travel along with it.
        assertEquals(room["id"].asString, chat.getStringExtra("CHAT_ROOM_ID"))
        assertEquals("1", chat.getStringExtra("addressBook"))
        assertEquals("王五", chat.getStringExtra("CHAT_ROOM_NAME"))
    }
}
