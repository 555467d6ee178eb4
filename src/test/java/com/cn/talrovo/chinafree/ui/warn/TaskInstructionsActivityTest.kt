/*
 * Covers the instruction and task screens. TaskInstructionsActivity lists incident zq01's
 * instructions from the server, and a tapped row starts a screen with that instruction's id and a
 * type. TaskDetailsActivity.start builds its intent from a plain host activity, and the details
 * screen shows the instruction's fields. A task's status row, once tapped, moves both the label
 * and the server record forward. Each test builds activities with Robolectric and waits on standIn
 * for server data before asserting.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.google.gson.JsonObject
import com.haoge.easyandroid.EasyAndroid
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskInstructionsActivityTest {
    @get:Rule
    val standIn = StandInRule()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun init() {
        EasyAndroid.init(app)
    }

    @Test
    fun listsTheIncidentsInstructionsAndOpensOne() {
        // As 更多 → 任务指令 starts it.
        val intent = Intent(app, TaskInstructionsActivity::class.java).putExtra("PoliceId", "zq01")
        val activity = Robolectric.buildActivity(TaskInstructionsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // At least two rows must be there. Row 0 is the one that opens zl02, so that instruction
        // is listed first.
        standIn.await { list.adapter!!.itemCount >= 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // tv_title can hold several lines, and only its first line is compared.
        assertEquals("设置警戒区", first.findViewById<TextView>(R.id.tv_title).text.lines()[0])
        first.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("zl02", next.getStringExtra("id"))
        // These tests pass type 1 with instruction ids and type 0 with the task rw01.
        assertEquals(1, next.getIntExtra("type", 0))
    }

    @Test
    fun showsAnInstructionsDetails() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start is handed the host activity, so the intent it starts is read from the host's
        // shadow and built into the details screen.
        TaskDetailsActivity.start("zl01", 1, host, "特勤站组织两个搜救小组沿东侧楼梯进入三楼搜救被困人员。")
        val details = Robolectric.buildActivity(TaskDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        standIn.await { details.findViewById<TextView>(R.id.tvSubject).text.isNotEmpty() }
        assertEquals("加强商场三楼内攻搜救", details.findViewById<TextView>(R.id.tvSubject).text.toString())
        assertEquals("发送人:王指挥", details.findViewById<TextView>(R.id.tvSendUserName).text.toString())
        assertEquals("锦江特勤消防站", details.findViewById<TextView>(R.id.tvReceiverUnit).text.toString())
    }

    @Test
    fun advancesATasksStatus() {
        val intent = Intent(app, TaskDetailsActivity::class.java).putExtra("id", "rw01").putExtra("type", 0)
            .putExtra("xzqhmc", "锦江区").putExtra("ajlxmc", "火灾扑救").putExtra("ajdj", "二级").putExtra("zqid", "zq01")
        val details = Robolectric.buildActivity(TaskDetailsActivity::class.java, intent).setup().get()
        val status = details.findViewById<SuperTextView>(R.id.stvStatus)
        // Waiting for the initial label ensures the task record has loaded, so the tap acts on it
        // and not on an empty row.
        standIn.await { status.rightString == "待接收" }
        status.performClick()
        standIn.await { status.rightString == "执行中" }
        // The server's task record must change along with the label, to status 2.
        assertEquals("2", (standIn.server.find("tasks", "id", "rw01") as JsonObject)["status"].asString)
    }
}
