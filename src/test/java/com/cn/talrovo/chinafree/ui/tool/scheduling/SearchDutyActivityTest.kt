/*
 * Checks that a search in the duty screens narrows what DutyActivity shows. Both tests sign a user
 * in, seed the rule's server and start DutyActivity. Each then builds SearchDutyActivity from the
 * intent the host started for result, types 张三 and searches. The search's result is handed back to
 * the host with receiveResult. The first test follows the calendar cell for the 28th of the
 * current month, from a plain mark to a dot. The second follows the handover record list, from two
 * rows to one.
 */
package com.cn.talrovo.chinafree.ui.tool.scheduling

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.scheduling.fragment.DutyRecordFragment
import com.cn.talrovo.chinafree.ui.tool.scheduling.fragment.NewDutyRecordFragment
import com.google.gson.JsonObject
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
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SearchDutyActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun marksTheDaysOfTheSearchedPerson() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        UserEntity().apply { id = "u01"; name = "王指挥"; real_name = "王指挥"; dept_id = "1001"; dept_name = "市消防救援支队" }.apply()
        // 张三 on duty on the 28th of this month.
        val day = LocalDate.now().withDayOfMonth(28)
        // A roster entry for user u02 on that date, post gw02.
        standIn.server.list("rosters").add(JsonObject().apply {
            addProperty("id", "pbt"); addProperty("zbrq", day.toString()); addProperty("gwid", "gw02"); addProperty("user_id", "u02")
        })
        val activity = Robolectric.buildActivity(DutyActivity::class.java).setup().get()
        // The fragment in fl_content at start is the calendar one.
        val roster = activity.supportFragmentManager.findFragmentById(R.id.fl_content) as DutyRecordFragment
        // Looks through the calendar cells for month and day 28 and returns its scheme, or null
        // while the cell is absent.
        fun mark() = roster.map.values.firstOrNull { it.month == day.monthValue && it.day == 28 }?.scheme
        // Before any search, the day carries a single space as its mark.
        standIn.await { mark() == " " }

        activity.findViewById<View>(R.id.tv_select).performClick()
        // The search screen is started for result; the test takes that intent and builds the
        // activity itself.
        val started = shadowOf(activity).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchDutyActivity::class.java, started.intent).setup().get()
        // The search screen shows the signed-in user's department.
        assertEquals("市消防救援支队", search.findViewById<TextView>(R.id.tv_dept_name).text.toString())
        search.findViewById<EditText>(R.id.et_key).setText("张三")
        search.findViewById<View>(R.id.tv_search).performClick()
        // The search returns result code 769 with the typed text in the keyword extra.
        assertEquals(769, shadowOf(search).resultCode)
        assertEquals("张三", shadowOf(search).resultIntent.getStringExtra("keyword"))

        // Robolectric finds the pending request by its intent and delivers 769 and the extra to
        // the host.
        shadowOf(activity).receiveResult(started.intent, 769, shadowOf(search).resultIntent)
        // After the search the day is marked with a dot.
        standIn.await { mark() == "•" }
        // The header joins the department and the keyword with a comma.
        assertEquals("市消防救援支队,张三", activity.findViewById<TextView>(R.id.tv_dept_name).text.toString())
    }

    @Test
    fun handoverRecordsFollowTheSearch() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        UserEntity().apply { id = "u02"; name = "张三"; real_name = "张三"; dept_id = "10010101"; dept_name = "锦江特勤消防站" }.apply()
        // Two handovers of my unit today: 张三 to 李四, and 王五 to 赵六.
        val handovers = standIn.server.list("handovers")
        // The seeded handover is moved to today so it falls in the list the fragment loads.
        handovers[0].asJsonObject.addProperty("zbrq", LocalDate.now().toString())
        // deepCopy keeps the second record separate from the first; only id, jbr and jiebrxm are
        // changed.
        handovers.add(handovers[0].deepCopy().asJsonObject.apply { addProperty("id", "jjb02"); addProperty("jbr", "王五"); addProperty("jiebrxm", "赵六") })
        val activity = Robolectric.buildActivity(DutyActivity::class.java).setup().get()
        val records = NewDutyRecordFragment()
        // commitNow attaches the fragment and creates its view at once, so its adapter exists
        // before the await.
        activity.supportFragmentManager.beginTransaction().replace(R.id.fl_content, records).commitNow()
        standIn.await { records.mAdapter.data.size == 2 }

        records.requireView().findViewById<View>(R.id.tv_select).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchDutyActivity::class.java, started.intent).setup().get()
        search.findViewById<EditText>(R.id.et_key).setText("张三")
        search.findViewById<View>(R.id.tv_search).performClick()
        shadowOf(activity).receiveResult(started.intent, 769, shadowOf(search).resultIntent)
        // Only the handover involving the searched name remains, and it is the seeded jjb01.
        standIn.await { records.mAdapter.data.size == 1 }
        assertEquals("jjb01", records.mAdapter.data[0].id)
    }
}
