/*
 * Opens WarnByDutyActivity in @Before with a stored user, after moving incident zq01 to the last
 * second of today. It then lays out the page container at 1080x1920 and waits for fl_current to
 * appear. One test taps that cell and follows the listed incident to NewCaseDetailsActivity. The
 * other calls the DutyViewModel it shares with the screen and checks that the roster change
 * offered in the dialog is refused and leaves the server's rosters as they were.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.scheduling.DutyViewModel
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** 我的值班警情: the day's incidents under the duty calendar, and the latent roster change of that day. */
@RunWith(RobolectricTestRunner::class)
class WarnByDutyActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Today's date as yyyy-MM-dd in the default time zone, fixed when the test instance is
     * created.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
    private lateinit var activity: WarnByDutyActivity

    @Before
    fun open() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        UserEntity().apply { id = "u02"; name = "张三"; real_name = "张三"; dept_id = "10010101"; dept_name = "锦江特勤消防站" }.apply()
        // The incident came in today, whatever day the test runs (the latest of the day, so listed first).
        standIn.server.find("incidents", "id", "zq01").addProperty("bjsj", "$today 23:59:59")
        activity = Robolectric.buildActivity(WarnByDutyActivity::class.java).setup().get()
        val pages = activity.findViewById<View>(R.id.main_container)
        // Exact 1080x1920 specs give the container a real size. The wait for fl_current below
        // follows this measure and layout pass.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1080, 1920)
        standIn.await { activity.findViewById<View>(R.id.fl_current) != null }
    }

    @Test
    fun todaysIncidentOpensItsDetails() {
        activity.findViewById<View>(R.id.fl_current).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rcl_view)
        standIn.await { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is laid out so row 0 gets a view holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("锦江区示例路1号商场", row.findViewById<TextView>(R.id.tv_title).text.toString().trim())
        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewCaseDetailsActivity::class.java.name, next.component!!.className)
        // The incident id travels under the ids extra, the same extra NewCaseDetailsActivityTest
        // uses to open that screen.
        assertEquals("zq01", next.getStringExtra("ids"))
    }

    @Test
    fun rosterChangeOfTheDayIsSentWithoutAPostAndRefused() {
        // Nothing on this screen asks for the people; the shared DutyViewModel's answer opens the dialog.
        val vm = ViewModelProvider(activity).get(DutyViewModel::class.java)
        // The arguments are today's date, gw03 and the stored user's dept_id. The dialog awaited
        // below opens in response to this call.
        vm.queryPersonList(today, "gw03", "10010101")
        standIn.await { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // This selects the first person in the list. A null view is passed, and only the position
        // and id are given to the list's item click handling.
        dialog.listView.performItemClick(null, 0, 0)
        // The rosters are kept as a JSON string so any change to them, however small, shows up in
        // the comparison after the refusal.
        val before = standIn.server.list("rosters").toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The screen never picks a post, so the stand-in refuses the change and the rosters stay.
        standIn.await { ShadowToast.getTextOfLatestToast() == "日期或岗位有误" }
        assertEquals(before, standIn.server.list("rosters").toString())
    }
}
