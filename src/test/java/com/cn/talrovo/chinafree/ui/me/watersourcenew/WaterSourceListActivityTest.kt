/*
 * Exercises the hydrant list opened with TYPE_XHS: loading, keyword search, deleting after a
 * confirm dialog, and adding a record through the detail screen. Each test opens the list as
 * another screen would, through startActivity on a bare host, and then replays the intent the host
 * started. Rows are read by laying the decor view out at 1080 by 4000 and collecting the text of
 * every tvSourceName view. Each check polls standIn.await until the names match, because the data
 * arrives asynchronously from the rule's server.
 */
package com.cn.talrovo.chinafree.ui.me.watersourcenew

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WaterSourceListActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Before
    fun init() = EasyAndroid.init(RuntimeEnvironment.getApplication())

    /**
     * Flattens a view tree in pre-order: the view itself, then each child's subtree in child
     * order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf()

    private fun names(root: View): List<String> {
        // Forcing a measure and layout at a fixed 1080 by 4000 size makes the list bind its rows
        // before they are read, so the names reflect the latest data.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        return views(root).filter { it.id == R.id.tvSourceName }.map { (it as TextView).text.toString() }
    }

    /** As the "消火栓" tile (key cf_tc_xhs) opens it. */
    private fun open(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Launches through the screen's own starter so the intent carries the same extras a real
        // caller sends. The plain host Activity only serves to capture that intent.
        WaterSourceListActivity.startActivity(host, WaterSourceListActivity.TYPE_XHS)
        return Robolectric.buildActivity(WaterSourceListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun listsTheHydrants() {
        val activity = open()
        assertEquals("消火栓列表", activity.findViewById<TextView>(R.id.tv_title_dw).text.toString())
        val root = activity.window.decorView
        // names() stays empty until rows are bound, so the first load is awaited before comparing.
        standIn.await { names(root).isNotEmpty() }
        // The comparison is on an ordered list, so a change in row order fails this test just as a
        // missing row would.
        assertEquals(listOf("示例路地上消火栓", "示例小区地下消火栓", "商场室内消火栓"), names(root))
    }

    @Test
    fun searchesByTheTypedWord() {
        val activity = open()
        val root = activity.window.decorView
        standIn.await { names(root).size == 3 }
        activity.findViewById<EditText>(R.id.retSentiment).apply { setText("地下"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // Only the row whose name contains 地下 should remain out of the three loaded, and this
        // happens after the IME search action rather than on typing.
        standIn.await { names(root) == listOf("示例小区地下消火栓") }
    }

    @Test
    fun deletesAHydrantAfterConfirming() {
        val root = open().window.decorView
        standIn.await { names(root).size == 3 }
        // Index 1 picks the delete button of the second row in tree order. The final assertions
        // tie that row to 示例小区地下消火栓 and server id sy02.
        views(root).filter { it.id == R.id.tvSourceDelete }[1].performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the confirm, the two other rows stay in their original order.
        standIn.await { names(root) == listOf("示例路地上消火栓", "商场室内消火栓") }
        assertEquals(null, standIn.server.find("waterSources", "id", "sy02"))
    }

    @Test
    fun addsAHydrantFromTheListMenu() {
        val list = open()
        val root = list.window.decorView
        standIn.await { names(root).size == 3 }
        // The list's menu icon starts the detail screen, built here from the intent it fired. Its
        // title shows it was opened for adding.
        list.findViewById<View>(R.id.iv_menu).performClick()
        val detail = Robolectric.buildActivity(BaseWaterSourceDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("新增消火栓", detail.findViewById<TextView>(R.id.tv_title_dw).text.toString())
        detail.findViewById<View>(R.id.iv_menu).performClick()
        // On the detail screen the same iv_menu id acts as save, and with no name entered it shows
        // this toast.
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())

        // Fields are picked by their hint text from all EditTexts on the detail screen.
        val fields = views(detail.window.decorView).filterIsInstance<EditText>()
        fields.first { it.hint == "名称" }.setText("示例街地上消火栓")
        fields.first { it.hint == "地址" }.setText("锦江区示例街3号")
        detail.findViewById<View>(R.id.iv_menu).performClick()
        // The detail screen finishes after a successful save. The list then shows the new name
        // without the test refreshing it.
        standIn.await { detail.isFinishing }
        standIn.await { names(root).contains("示例街地上消火栓") }
        // The server stores the new record with type XHS, matching the type the list was opened
        // with.
        assertEquals("XHS", standIn.server.find("waterSources", "symc", "示例街地上消火栓")!!.get("type").asString)
    }
}
