/*
 * Drives the major-event details screen for one event, opened by id as the event list opens it.
 * The tests check its header fields, the plan-file picker that leads to the download screen, the
 * live-update and filing tabs, and the feedback screen. Each test calls open(), which stores a
 * login and waits through the rule until the name field fills, since the details load
 * asynchronously. Tabs are reached by tapping their titles. Their lists are polled with
 * standIn.await until the expected row counts arrive, and only then is any row read.
 */
package com.cn.talrovo.chinafree.ui.majorevents.details

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.login.tapText
import com.cn.talrovo.chinafree.ui.majorevents.details.fragment.MajorEventsBbxxFragment
import com.cn.talrovo.chinafree.ui.majorevents.details.fragment.MajorEventsSsdtFragment
import com.cn.talrovo.chinafree.ui.tool.items
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.share.FileDownLoadActivity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MajoEventsDetailsActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /** The details of 新年音乐会消防安保, as a row of the event list opens them. */
    private fun open(): MajoEventsDetailsActivity {
        val app = RuntimeEnvironment.getApplication()
        EasyAndroid.init(app)
        // The login is stored before the activity is built, so it is present from the screen's
        // first create.
        UserEntity().apply { id = "u01"; account = "admin"; dept_id = "100100" }.apply()
        val intent = Intent(app, MajoEventsDetailsActivity::class.java).putExtra("id", "hd01")
        val details = Robolectric.buildActivity(MajoEventsDetailsActivity::class.java, intent).setup().get()
        // The details arrive asynchronously, so asserting right after setup would see blank
        // fields.
        standIn.await { details.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        return details
    }

    @Test
    fun showsTheEventAndItsPlanFiles() {
        val details = open()
        val name = details.findViewById<TextView>(R.id.tv_name)
        assertEquals("新年音乐会消防安保", name.text.toString())
        assertEquals("二级", details.findViewById<TextView>(R.id.tv_level).text.toString())
        // Scopes the tvDescribe lookup to the parent of the plan button, so the description that
        // is read is the one in that block.
        val info = details.findViewById<View>(R.id.stv_zddw).parent as View
        assertEquals(
            "音乐厅内外设前置执勤点2处，调派水罐消防车2辆、抢险救援车1辆驻场。",
            info.findViewById<TextView>(R.id.tvDescribe).text.toString()
        )
        assertEquals(View.VISIBLE, details.findViewById<SuperTextView>(R.id.stv_zddw).visibility)
    }

    @Test
    fun planButtonOpensThePickedPlanFileForDownload() {
        val details = open()
        details.findViewById<View>(R.id.stv_zddw).performClick()
        // The plan button shows a choice of files. Picking this one by its text should start the
        // download screen with its name and a path under /upload/ya/.
        details.tapText("音乐厅安保预案.pdf")
        val download = shadowOf(details).nextStartedActivity
        assertEquals(FileDownLoadActivity::class.java.name, download.component!!.className)
        assertEquals("音乐厅安保预案.pdf", download.getStringExtra("fileName"))
        assertTrue(download.getStringExtra("path")!!.endsWith("/upload/ya/音乐厅安保预案.pdf"))
    }

    /**
     * Returns the view of the first fragment of the given class. first throws if that tab has not
     * been created yet, so its title must be tapped beforehand.
     */
    private fun MajoEventsDetailsActivity.tab(type: Class<*>) = supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()

    @Test
    fun liveUpdatesNewestFirstAndFilingsByKeyword() {
        val details = open()
        details.tapText("实时动态")
        val updates = details.tab(MajorEventsSsdtFragment::class.java).findViewById<RecyclerView>(R.id.rv_list)
        // Two updates are expected. The check that follows reads row 0, which must be the newest.
        standIn.await { updates.items().size == 2 }
        assertEquals("前置执勤点定于音乐厅东门和南侧停车场。", updates.rows()[0].findViewById<TextView>(R.id.tv_remark).text.toString())

        details.tapText("报备信息")
        val filings = details.tab(MajorEventsBbxxFragment::class.java)
        val list = filings.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { list.items().size == 2 }
        // Types the keyword and then clicks search. The await below expects the two filings to
        // drop to one.
        filings.findViewById<EditText>(R.id.tv_search).setText("李四")
        filings.findViewById<View>(R.id.btn_search).performClick()
        standIn.await { list.items().size == 1 }
        assertEquals("抢险救援车1辆、指战员5名，驻南侧停车场。", list.rows()[0].findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun feedbackNeedsTextThenLeadsTheLiveUpdates() {
        val details = open()
        details.tapText("反馈")
        // Tapping 反馈 must start the feedback screen. Its intent is then used to build that screen
        // directly.
        val next = shadowOf(details).nextStartedActivity
        assertEquals(MajoEventsFeedbackActivity::class.java.name, next.component!!.className)
        val feedback = Robolectric.buildActivity(MajoEventsFeedbackActivity::class.java, next).setup().get()
        feedback.findViewById<View>(R.id.tv_send).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        feedback.findViewById<EditText>(R.id.et_input).setText("观众已全部入场，东门通道畅通")
        feedback.findViewById<View>(R.id.tv_send).performClick()
        // The feedback screen finishes only after a send that goes through, so waiting on
        // isFinishing marks the point where the update has been stored.
        standIn.await { feedback.isFinishing }
        val updates = details.tab(MajorEventsSsdtFragment::class.java).findViewById<RecyclerView>(R.id.rv_list)
        // The details screen's update list grows from two rows to three, and the new text must be
        // at row 0, newest first.
        standIn.await { updates.items().size == 3 }
        assertEquals("观众已全部入场，东门通道畅通", updates.rows()[0].findViewById<TextView>(R.id.tv_remark).text.toString())
    }
}
