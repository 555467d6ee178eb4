/*
 * Drives the handover screen under Robolectric against the rule's server, with each test opening
 * it through open and then following one submit path. open signs a user in, empties the roster
 * list and lays out the page container. The first test reads the latest handover on the landing
 * page. It then checks that submitting with no receiver is refused with a toast and that the
 * handover list still holds its one record. The second test switches to the submit tab, ticks a
 * receiver in the staff dialog, fills the work text and submits, then inspects the record the
 * server stored and the cleared form.
 */
package com.cn.talrovo.chinafree.ui.tool.scheduling

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.cn.talrovo.chinafree.ui.me.AddHandoverViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewDutyActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /** Opens the screen as [user], with nobody on the roster whatever day the test runs (no receivers ticked). */
    private fun open(user: UserEntity): NewDutyActivity {
        // Initialised before the user is applied and before the activity is built, so both find
        // the library ready.
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        user.apply()
        // Removing index 0 while the size is above zero empties the live array in place; with
        // three entries it loops three times and leaves zero.
        standIn.server.list("rosters").let { while (it.size() > 0) it.remove(0) }
        // setup() takes the activity through create, start and resume, so the first page starts
        // loading before the method returns.
        val activity = Robolectric.buildActivity(NewDutyActivity::class.java).setup().get()
        val pages = activity.findViewById<View>(R.id.main_container)
        // Measuring exactly to 1080 by 1920 and laying out gives the container real bounds, so its
        // pages are sized as they would be on such a screen.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1080, 1920)
        return activity
    }

    @Test
    fun showsMyLatestHandoverAndRefusesOneWithoutReceivers() {
        val activity = open(UserEntity().apply { id = "u03"; name = "李四"; real_name = "李四"; dept_id = "10010201"; dept_name = "青羊消防站" })
        // The first page shown is 我的接班, with the latest handover.
        standIn.await { activity.findViewById<TextView>(R.id.tv_jjnr)?.text?.isNotEmpty() == true }
        // The await above makes sure the text has arrived from the server before it is compared.
        assertEquals("早间处置商场火灾一起，车辆已归队补水。", activity.findViewById<TextView>(R.id.tv_jjnr).text.toString())

        // No receiver is ticked, because the roster was emptied in open.
        activity.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请选择交接人员", ShadowToast.getTextOfLatestToast())
        // The count of 1 shows the refused submit posted nothing.
        assertEquals(1, standIn.server.list("handovers").size())
    }

    @Test
    fun handsOverToATickedReceiver() {
        val activity = open(UserEntity().apply { id = "u04"; name = "王五"; real_name = "王五"; dept_id = "100101"; dept_name = "锦江区消防救援大队" })
        // Setting selectedItemId goes through the bar's selection handling, so the submit page is
        // shown as if the tab were tapped.
        activity.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.action_submit_duty
        // The unit's staff (me and 张三 below me) load for the receiver picker.
        val staff = ViewModelProvider(activity).get(AddHandoverViewModel::class.java).mZbryxxData
        // The staff list loads asynchronously; waiting here keeps the picker from opening with no
        // rows.
        standIn.await { staff.value?.isNotEmpty() == true }
        activity.findViewById<View>(R.id.iv_jiebr).performClick()
        // The latest dialog is the receiver picker opened by the tap above.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // The row is found by name, so the order in which the server returns staff does not
        // matter.
        val zhangsan = staff.value!!.indexOfFirst { it.real_name == "张三" }
        picker.listView.performItemClick(null, zhangsan, zhangsan.toLong())
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the dialog, so the picked receiver reaches the form before the
        // submit.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.et_gznr).setText("夜间无警情，装备完好。")
        activity.findViewById<View>(R.id.btn_submit).performClick()

        // This is the server's live array, so the await below sees the new record when it is
        // written.
        val handovers = standIn.server.list("handovers")
        standIn.await { handovers.size() == 2 }
        // The stored record is told apart from the seeded one by its id, jjb01.
        val saved = handovers.map { it.asJsonObject }.first { it["id"].asString != "jjb01" }
        // u02 is the id of the receiver picked in the dialog.
        assertEquals("u02", saved["jiebrids"].asJsonArray[0].asString)
        assertEquals("张三", saved["jiebrxm"].asString)
        assertEquals("夜间无警情，装备完好。", saved["gznr"].asString)
        // Only checked as non-empty, because the value depends on the day the test runs.
        assertTrue(saved["zbrq"].asString.isNotEmpty())
        // The toast follows the server's answer, so it is awaited rather than read at once.
        standIn.await { ShadowToast.getTextOfLatestToast() == "交班成功" }
        // The form is cleared for the next handover.
        assertEquals("", activity.findViewById<EditText>(R.id.et_gznr).text.toString())
    }
}
