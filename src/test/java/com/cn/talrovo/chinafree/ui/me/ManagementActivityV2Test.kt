/*
 * Exercises the maintenance screen in four modes: vehicles (type 0), equipment (type 1), personnel
 * (type 2) and vehicle reports (type 10). The tests cover the unit tree with per-unit counts,
 * adding, editing and deleting entries, filtering, status changes and calling. Helpers lay out and
 * flatten the window, find views by text, and click the nearest clickable ancestor after idling
 * past the screens' double-tap guard. open() first waits for two shared dictionaries to load and
 * then for the header count text. Later steps check both the rendered texts and the records in the
 * rule's server data.
 */
package com.cn.talrovo.chinafree.ui.me

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.base.ConstantSJZD
import com.haoge.easyandroid.EasyAndroid
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ManagementActivityV2Test {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Read through a getter, so each use returns the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun init() = EasyAndroid.init(app)

    /**
     * Flattens a view tree depth-first, each view before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf()

    /** Lays the window out and gives its texts (a popup is a view over the content). */
    private fun texts(root: View): List<String> {
        // Lays out at 1080 by 6000 before reading, so lists and popups have created their child
        // views. It is called inside await blocks so the texts are refreshed on each poll.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 6000)
        return views(root).filterIsInstance<TextView>().map { it.text.toString() }
    }

    /** Clicks after the screens' 300 ms double-tap guard. */
    private fun click(v: View) {
        // Advances the main looper clock by 400 ms, past the 300 ms guard, so a click that follows
        // soon after another is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        v.performClick()
    }

    private fun tap(root: View, text: String) {
        texts(root)
        var v: View = views(root).first { it is TextView && it.text.toString() == text }
        // Rows and tiles take clicks on their container, so the loop walks up from the label to
        // the first ancestor with a click listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        click(v)
    }

    /** As the "车辆/装备信息维护" tiles open it (type 0 / 1). */
    private fun open(type: Int, header: String): ManagementActivityV2 {
        var loaded = 0
        // Each callback adds one to the counter, and the await waits for 2, so the screen opens
        // with both dictionaries loaded.
        ConstantSJZD.JGDATA.get { loaded++ }
        ConstantSJZD.ZBLX.get { loaded++ }
        standIn.await { loaded == 2 }
        val activity = Robolectric.buildActivity(
            ManagementActivityV2::class.java, Intent(app, ManagementActivityV2::class.java).putExtra("type", type)
        ).setup().get()
        // The header with the total count shows once the first load lands. Its count is 3 for
        // vehicles, equipment and personnel alike in these tests.
        standIn.await { texts(activity.window.decorView).contains(header) }
        return activity
    }

    /** Walks the unit tree down to 青羊消防站, the station with one of each. */
    private fun openQingyangStation(root: View) {
        // Each tap expands one level of the tree. The bracketed number is that unit's count: 3,
        // then 1, then 1.
        tap(root, "市消防救援支队（3）")
        tap(root, "青羊区消防救援大队（1）")
        tap(root, "青羊消防站（1）")
    }

    /**
     * Opens in equipment mode, whose header counts 3 items across the root unit.
     */
    private fun openEquipment(): View = open(1, "省消防救援总队共计3个装备").window.decorView

    @Test
    fun editsAVehiclesBasicInformation() {
        val activity = open(0, "省消防救援总队共计3辆车")
        val root = activity.window.decorView
        openQingyangStation(root)
        standIn.await { texts(root).contains("自编号：青羊水罐1") }
        // Clicks the edit button of the single row shown. The edit form is started for a result.
        click(views(root).first { it.id == R.id.xgjbxx })
        val edit = shadowOf(activity).nextStartedActivityForResult
        // v03 is the vehicle under the station, and the edit form is built from the captured
        // intent.
        assertEquals("v03", edit.intent.getStringExtra("id"))
        val form = Robolectric.buildActivity(AddCarActivity::class.java, edit.intent).setup().get()
        val name = form.findViewById<EditText>(R.id.et_clmc)
        standIn.await { name.text.toString() == "水罐消防车" }
        name.setText("")
        form.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("请输入车辆名称", ShadowToast.getTextOfLatestToast())

        name.setText("水罐消防车")
        form.findViewById<EditText>(R.id.et_dthh).setText("青羊02")
        form.findViewById<View>(R.id.tv_save).performClick()
        standIn.await { form.isFinishing }
        // The form finishes with result code 1, and the server record for v03 then holds the new
        // dthh value.
        assertEquals(1, shadowOf(form).resultCode)
        assertEquals("青羊02", standIn.server.find("vehicles", "id", "v03")!!.get("dthh").asString)
    }

    @Test
    fun countsEquipmentByUnitAndListsAStationsItems() {
        val root = openEquipment()
        // Equipment counts differ per level: 3 under the city unit, 2 under the district brigade
        // and 2 at the station. Each level's text is awaited before it is tapped.
        tap(root, "市消防救援支队（3）")
        standIn.await { texts(root).contains("锦江区消防救援大队（2）") }
        tap(root, "锦江区消防救援大队（2）")
        standIn.await { texts(root).contains("锦江特勤消防站（2）") }
        tap(root, "锦江特勤消防站（2）")
        standIn.await { texts(root).contains("装备类型：液压破拆工具组") }
        // Only the item-type lines are kept, and both of the station's items must appear in this
        // order.
        assertEquals(listOf("装备类型：水枪", "装备类型：液压破拆工具组"), texts(root).filter { it.startsWith("装备类型：") })
    }

    @Test
    fun addsEquipmentOnlyOnceItsTypeIsChosen() {
        val root = openEquipment()
        click(root.findViewById(R.id.iv_add))
        standIn.await { texts(root).contains("新增装备") }
        tap(root, "所属机构")
        // The unit picker must list each unit once, so a count of 1 would catch the station
        // appearing twice.
        assertEquals(1, texts(root).count { it == "青羊消防站" })   // each unit once
        tap(root, "青羊消防站")
        // The quantity 4 set here is later checked on the stored record as sykysl.
        views(root).filterIsInstance<EditText>().first { it.id == R.id.et_num }.setText("4")
        click(root.findViewById(R.id.rtv_submit))
        // Submitting without a type gives the type-required toast. The popup is then used to
        // choose a type below.
        assertEquals("请选择装备类型", ShadowToast.getTextOfLatestToast())

        tap(root, "装备类型")
        tap(root, "水带")
        click(root.findViewById(R.id.rtv_submit))
        // A successful add raises the header total from 3 to 4. The stored record carries the
        // chosen station's dept_id and the quantity as a string.
        standIn.await { texts(root).contains("省消防救援总队共计4个装备") }
        val added = standIn.server.find("equipment", "zblxmc", "水带")!!
        assertEquals("10010201", added.get("dept_id").asString)
        assertEquals("4", added.get("sykysl").asString)
    }

    @Test
    fun deletesEquipmentAfterConfirming() {
        val root = openEquipment()
        openQingyangStation(root)
        standIn.await { texts(root).contains("装备类型：正压式空气呼吸器") }
        // Several rows share the delete id, so only the one currently shown is clicked. The
        // confirm dialog's positive button then carries out the delete.
        click(views(root).first { it.id == R.id.sczb && it.isShown })
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        standIn.await { !texts(root).contains("装备类型：正压式空气呼吸器") }
        // Once the row is gone from the screen, the record zbqc03 must also be missing from the
        // server data.
        assertEquals(null, standIn.server.find("equipment", "id", "zbqc03"))
    }

    /** The window of a dialog fragment, once it is shown. */
    private fun dialogWindow(dialog: DialogFragment): View {
        // Idles so the dialog fragment's pending show runs before its dialog is read.
        // requireDialog throws if the dialog has still not been created.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.requireDialog().window!!.decorView
    }

    private fun searchText(root: View) = root.findViewById<TextView>(R.id.tv_search).text.toString()

    @Test
    fun filtersVehiclesByKeywordAndTypeThenClearsTheFilter() {
        val activity = open(0, "省消防救援总队共计3辆车")
        val root = activity.window.decorView
        click(root.findViewById(R.id.tv_search))
        shadowOf(Looper.getMainLooper()).idle()
        // The filter dialog is looked up by its tag once the search click has been idled through.
        val filter = activity.supportFragmentManager.findFragmentByTag("ManagementFilterDialog") as DialogFragment
        val dialog = dialogWindow(filter)
        views(dialog).filterIsInstance<EditText>().first().setText("水罐")
        // The type row waits for the types in use (getZylxtj).
        standIn.await { ViewModelProvider(activity)[ManagementViewModelV2::class.java].zblx != null }
        click(dialog.findViewById(R.id.stv_dept))
        shadowOf(Looper.getMainLooper()).idle()
        // The type tree opens as a child dialog of the filter, so it is found in the filter's
        // child fragment manager.
        val tree = dialogWindow(filter.childFragmentManager.fragments.first() as DialogFragment)
        tap(tree, "消防车")
        click(tree.findViewById(R.id.sure))
        // The submit button's id comes from the library module's R class, not the app's.
        click(dialog.findViewById(com.galsafen.imlibrary.R.id.sbtn_submit))
        standIn.await { texts(root).contains("省消防救援总队共计2辆车") }
        // Keyword and type together cut the vehicles from 3 to 2. The search field then shows both
        // terms joined by a comma, keyword first.
        assertEquals("水罐,消防车", searchText(root))

        // Clearing the filter brings the total back to 3 and empties the search text.
        click(root.findViewById(R.id.iv_clear))
        standIn.await { texts(root).contains("省消防救援总队共计3辆车") }
        assertEquals("", searchText(root))
    }

    @Test
    fun listsVehicleReportsByUnitAndFiltersThemByStatus() {
        // Type 10 is opened directly, without the dictionary preload that open() does.
        val activity = Robolectric.buildActivity(
            ManagementActivityV2::class.java, Intent(app, ManagementActivityV2::class.java).putExtra("type", 10)
        ).setup().get()
        val root = activity.window.decorView
        // The report tree counts 1 under the city unit, and it must load before any tap.
        standIn.await { texts(root).contains("市消防救援支队（1）") }
        // Reports are filed from the vehicles, not added here.
        assertFalse(root.findViewById<View>(R.id.iv_add).isShown)
        tap(root, "市消防救援支队（1）")
        tap(root, "锦江区消防救援大队（1）")
        tap(root, "锦江特勤消防站（1）")
        standIn.await { texts(root).any { it.contains("出动事由：水罐车水泵异响送修") } }
        assertTrue(texts(root).contains("张三于2026-12-10 09:30提交【维修】报备"))

        click(root.findViewById(R.id.tv_search))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = dialogWindow(activity.supportFragmentManager.findFragmentByTag("ClbbjlFilterDialog") as DialogFragment)
        click(dialog.findViewById(R.id.stv_bbzt))
        // The status options show in the activity's window, so the tap searches root rather than
        // the dialog.
        tap(root, "已处理")
        click(dialog.findViewById(com.galsafen.imlibrary.R.id.sbtn_submit))
        // Filtering by 已处理 removes the only unit that had a report, so its tree row disappears.
        standIn.await { !texts(root).contains("市消防救援支队（1）") }
        assertEquals("已处理", searchText(root))
    }

    @Test
    fun changesAVehiclesStatusDirectly() {
        val activity = open(0, "省消防救援总队共计3辆车")
        val root = activity.window.decorView
        openQingyangStation(root)
        standIn.await { texts(root).contains("自编号：青羊水罐1") }
        // Clicks the status button on the row that is shown, picks the dispatch status, and then
        // confirms the direct change.
        click(views(root).first { it.id == R.id.xgclzt && it.isShown })
        tap(root, "出动（出警中）")
        tap(root, "是，直接变更")
        // Polls until the record's cllszt becomes 103. The ?. keeps the poll from throwing while
        // the field is still absent.
        standIn.await { standIn.server.find("vehicles", "id", "v03")!!.get("cllszt")?.asString == "103" }
        // The row shows the new temporary status in place.
        standIn.await { texts(root); views(root).any { it.id == R.id.clbbzt && (it as TextView).text.toString() == "出动" } }
    }

    @Test
    fun addsAPersonOnceTheUnitIsChosen() {
        val activity = open(2, "省消防救援总队共计3名人员")
        val root = activity.window.decorView
        click(root.findViewById(R.id.iv_add))
        standIn.await { texts(root).contains("新增人员") }
        views(root).filterIsInstance<EditText>().first { it.id == R.id.et_name }.setText("赵六")
        click(root.findViewById(R.id.rtv_submit))
        // Even with a name entered, submitting without a unit gives the unit-required toast.
        assertEquals("请选择所属机构", ShadowToast.getTextOfLatestToast())

        tap(root, "所属机构")
        tap(root, "青羊消防站")
        click(root.findViewById(R.id.rtv_submit))
        standIn.await { texts(root).contains("省消防救援总队共计4名人员") }
        // The new person is stored under the station's dept_id, the same one the equipment add
        // uses.
        assertEquals("10010201", standIn.server.find("personnel", "xm", "赵六")!!.get("dept_id").asString)
    }

    @Test
    fun callsAPersonsMobileAfterConfirming() {
        val activity = open(2, "省消防救援总队共计3名人员")
        val root = activity.window.decorView
        openQingyangStation(root)
        standIn.await { texts(root).contains("13800000003") }
        // Tapping the number opens a confirm dialog whose message quotes that number.
        tap(root, "13800000003")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("是否拨打电话：13800000003", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles 400 ms after confirming so that any delayed start runs before the dial intent is
        // read. The intent's data is a tel: URI of the number.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("tel:13800000003", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
