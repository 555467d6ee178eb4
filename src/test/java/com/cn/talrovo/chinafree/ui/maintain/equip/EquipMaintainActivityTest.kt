/*
 * Opens EquipMaintainActivity for one piece of equipment, passing its id and a zbdata JSON extra.
 * It checks the title, adding a record through AddEquipMaintainActivity, and deleting a record
 * after the confirm dialog. Records come from the StandInRule server, so each check waits with
 * await, and texts lays the tree out before reading it.
 */
package com.cn.talrovo.chinafree.ui.maintain.equip

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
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
import java.time.Duration
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EquipMaintainActivityTest {
    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun init() = EasyAndroid.init(app)

    /**
     * Advancing the clock 50 ms lets frames run; the fixed 1080 by 4000 layout gives the rows room
     * to be created.
     */
    private fun layout(v: View) {
        // frames run only as the clock moves: they attach the window, which the tab pager waits for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 4000)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf()

    private fun texts(root: View): List<String> {
        layout(root)
        return views(root).filterIsInstance<TextView>().map { it.text.toString() }
    }

    /** As the equipment row's "zbwh" opens it. */
    private fun open() = Robolectric.buildActivity(
        EquipMaintainActivity::class.java,
        Intent(app, EquipMaintainActivity::class.java).putExtra("id", "zbqc01").putExtra("zbdata", "{\"id\":\"zbqc01\",\"zblxmc\":\"水枪\"}")
    ).setup().get()

    @Test
    fun addsARecordToTheArchiveTab() {
        val activity = open()
        val root = activity.window.decorView
        // The title begins with zblxmc from the zbdata extra, so the screen reads the JSON it was
        // given.
        assertEquals("水枪维护", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        standIn.await { texts(root).contains("维护内容：季度保养：清洗枪体，更换密封圈") }

        activity.findViewById<View>(R.id.iv_add).performClick()
        val add = shadowOf(activity).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddEquipMaintainActivity::class.java, add.intent).setup().get()
        form.findViewById<EditText>(R.id.ret_gznr).setText("更换水枪开关阀")
        form.findViewById<View>(R.id.submit).performClick()
        standIn.await { form.isFinishing }

        // Handing back 769 with the form's intent, as the car screen's test does, is what makes
        // the new record appear.
        shadowOf(activity).receiveResult(add.intent, 769, Intent())
        standIn.await { texts(root).contains("维护内容：更换水枪开关阀") }
    }

    @Test
    fun deletesARecordAfterConfirming() {
        val root = open().window.decorView
        standIn.await { texts(root).contains("维护内容：水枪入库检验合格，建立维保档案") }

        // isShown skips delete buttons in hidden views, so exactly two visible buttons means two
        // records were loaded.
        val rows = views(root).filter { it.id == R.id.tv_del && it.isShown }
        assertEquals(2, rows.size)
        // the row of that record, found from its text
        var row = views(root).first { it is TextView && it.text.toString() == "维护内容：水枪入库检验合格，建立维保档案" }
        // Climbs from the record's text until the ancestor contains one of the delete buttons, so
        // the click hits that record's button and not the other one.
        while (rows.none { it in views(row) }) row = row.parent as View
        rows.first { it in views(row) }.performClick()
        // The delete runs only after the positive button is confirmed; the catch turns await's
        // timeout into an AssertionError with the last toast and the stored records.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        try {
            standIn.await { !texts(root).contains("维护内容：水枪入库检验合格，建立维保档案") }
        } catch (e: IllegalStateException) {
            throw AssertionError("toast ${ShadowToast.getTextOfLatestToast()}, records ${standIn.server.list("equipmentMaintenance")}", e)
        }
        // One visible delete button left shows that only the chosen record was removed.
        assertEquals(1, views(root).count { it.id == R.id.tv_del && it.isShown })
    }
}
