/*
 * Exercises the plotting map for incident zq01. It covers markers for saved plots and damage
 * points, adding point, area and text plots, moving and deleting a plot, and the plot history
 * screen including a failed second page. The @Before step stores a user, opens the activity with
 * the extras the screen reads, and waits for at least two markers. Tests act through map markers,
 * the tool list and visible texts. They check results both in the marker titles and in the
 * server's plots collection filtered to zq01.
 */
package com.cn.talrovo.chinafree.ui.plotting

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.warn.command.PlottingMapFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_map.utils.Converter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class PlottingActivityTest {
    @get:Rule
    val standIn = StandInRule()
    private lateinit var activity: PlottingActivity
    /**
     * Both fields are set in open() before every test. The fragment is the first one held by the
     * activity's fragment manager.
     */
    private lateinit var fragment: PlottingMapFragment

    @Before
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        EasyAndroid.init(app)
        // The user is written through EasySharedPreferences before the activity starts, so the
        // screen finds a signed-in user when it loads.
        EasySharedPreferences.load(UserEntity::class.java).apply {
            id = "u02"; name = "zhangsan"; real_name = "张三"; dept_id = "10010101"; dept_name = "锦江特勤消防站"
        }.apply()
        // As the impassable-road reminder starts it: the incident point in GCJ-02.
        val local = Converter.toGCJ02Point(30.6575, 104.0807)
        // The point passed as local is already converted by Converter.toGCJ02Point, while the
        // tests later compare stored plots in WGS-84. bhId and intentFlag are sent empty.
        val intent = Intent(app, PlottingActivity::class.java).putExtra("id", "zq01").putExtra("ajlx", "10000")
            .putExtra("local", local).putExtra("bhId", "").putExtra("intentFlag", "")
        activity = Robolectric.buildActivity(PlottingActivity::class.java, intent).setup().get()
        fragment = activity.supportFragmentManager.fragments.first() as PlottingMapFragment
        // Waiting for at least two markers keeps tests from acting on a map that has not loaded
        // yet. The two are the saved plot and the damage point checked in the first test.
        standIn.await { titles().size >= 2 }
    }

    /**
     * Reads titles from the map's on-screen markers, so it reflects what is drawn, not what the
     * server holds.
     */
    private fun titles() = fragment.aMap!!.mapScreenMarkers.map { it.title }
    /**
     * Plots of every incident share one collection, and filtering on sszqid keeps only zq01's.
     */
    private fun plots() = standIn.server.list("plots").map { it as JsonObject }.filter { it["sszqid"].asString == "zq01" }

    /**
     * Clicks the first shown TextView with exactly this text, skipping hidden matches through
     * isShown. It then idles the main looper so whatever the click posts gets processed.
     */
    private fun tapText(text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        find(activity.window.decorView)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun tapTool(position: Int) {
        val rv = activity.findViewById<RecyclerView>(R.id.rv_bhlx_tool)
        // measure(0, 0) plus a 1000 by 200 layout creates the tool cards, so a view holder exists
        // for the position.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 200)
        val card = rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cv_root)
        val t = SystemClock.uptimeMillis()
        // A down at (5,5) and an up at (5,6) 50 ms later form a tap that goes through the card's
        // touch handling rather than performClick.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 6f, 0))
    }

    private fun addTrafficControl() {
        tapTool(1) // 标点 → 交通管制
        activity.findViewById<View>(R.id.rtv_submit).performClick()
        // Three conditions must hold together: two plots on the server, two 交通管制 markers, and
        // three markers in all, so the damage point stays.
        standIn.await { plots().size == 2 && titles().count { it == "交通管制" } == 2 && titles().size == 3 }
    }

    @Test
    fun showsTheIncidentsPlotsAndDamagePoints() {
        // The saved plots, then the incident's damage points as 受灾点 markers.
        assertEquals(listOf("交通管制", "受灾点(三楼东侧起火点)"), titles())
    }

    @Test
    fun addsAPointPlotWhereThePinIs() {
        addTrafficControl()
        val added = plots().last()
        // A point plot added from this tool stores bhdxlxdm as the string "9".
        assertEquals("9", added["bhdxlxdm"].asString)
        // bhzbs is bracketed "lng,lat" text. Trimming every leading and trailing bracket and
        // splitting on the comma gives longitude, then latitude.
        val (lng, lat) = added["bhzbs"].asString.trim('[', ']').split(',').map { it.toDouble() }
        // Stored in WGS-84, where the pin stands near the incident point.
        assertEquals(104.0807, lng, 1e-2)
        assertEquals(30.6575, lat, 1e-2)
    }

    @Test
    fun movesAPlotToTheMapCentre() {
        val map = fragment.aMap!!
        val marker = map.mapScreenMarkers.first { it.title == "交通管制" }
        // The marker click brings up the plot's options, and 移到地图中心 is then chosen by its text.
        map.performMarkerClick(marker)
        tapText("移到地图中心")
        // After the move, the stored coordinates take a nested "[[" form, so that prefix shows the
        // save has reached the server.
        standIn.await { plots()[0]["bhzbs"].asString.startsWith("[[") }
        val (lng, lat) = plots()[0]["bhzbs"].asString.trim('[', ']').split(',').map { it.toDouble() }
        // The tolerance here is 1e-3 degrees, tighter than the 1e-2 used for a newly added pin.
        assertEquals(104.0807, lng, 1e-3)
        assertEquals(30.6575, lat, 1e-3)
        assertEquals("", plots()[0]["lx"].asString)   // the plot keeps its own type
    }

    @Test
    fun deletesAPlot() {
        addTrafficControl()
        val map = fragment.aMap!!
        map.performMarkerClick(map.mapScreenMarkers.first { it.title == "交通管制" })
        tapText("删除")
        standIn.await { plots().size == 1 && titles().count { it == "交通管制" } == 1 }
        // Two 交通管制 plots existed before the delete, and the one left must not carry id bh0001.
        assertTrue(plots()[0]["id"].asString != "bh0001")
    }

    @Test
    fun historyListsThePlotLog() {
        addTrafficControl()
        activity.findViewById<View>(R.id.tv_history).performClick()
        // The history activity is built from the intent the plotting screen started, so it
        // receives that screen's extras.
        val log = Robolectric.buildActivity(BiaoHuiJLActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = log.findViewById<RecyclerView>(R.id.list)
        // At least two entries are required rather than an exact count, so the check does not
        // depend on how many entries the log held before.
        standIn.await { (list.adapter?.itemCount ?: 0) >= 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text).text.toString()
        // The newest entry comes first and ends with the add message for 交通管制. The text before the
        // colon is not checked.
        assertTrue(first, first.endsWith("：添加了标绘【交通管制】"))
    }

    @Test
    fun historyShowsAFailedSecondPageAsFailed() {
        val log = standIn.server.list("plotLog")
        // Ten deep copies of the first entry make the log longer than ten, so page one fills and a
        // second page is worth requesting.
        repeat(10) { log.add(log[0].deepCopy()) }
        // The original getBhjl handler is kept so the new route can pass page 1 to it and throw a
        // 500 failure for every other page.
        val plotLog = standIn.server.handler("getBhjl")
        standIn.server.route("getBhjl") { if (it.str("current") == "1") plotLog.handle(it) else throw StandIn.Fail(500, "网络异常") }
        val screen = Robolectric.buildActivity(BiaoHuiJLActivity::class.java,
            Intent(activity, BiaoHuiJLActivity::class.java).putExtra(BiaoHuiJLActivity.KEY_ZQID, "zq01")).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // Page one holds exactly 10 rows before the scroll asks for more.
        standIn.await { adapter.data.size == 10 }
        // Scrolling to the end asks for page 2, which fails: the list offers a retry.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        standIn.await { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
    }

    @Test
    fun addsAnAreaDrawnByTaps() {
        // tapText idles the looper, so the tool list already shows the area tools before tapTool
        // reads position 0.
        tapText("标面")
        tapTool(0) // 多边形
        // The drawing surface is the first child of fl_layout in the fragment's view, and the taps
        // go there rather than to the map.
        val area = fragment.requireView().findViewById<ViewGroup>(R.id.fl_layout).getChildAt(0)
        val t = SystemClock.uptimeMillis()
        // Each down/up pair at the same time and point is one tap. The three corners land at
        // (300,300), (700,300) and (500,700).
        listOf(300f to 300f, 700f to 300f, 500f to 700f).forEach { (x, y) ->
            area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
        }
        activity.findViewById<View>(R.id.ll_finish_bh).performClick()
        // Finishing must produce a second plot on the server and exactly one drawn polygon on the
        // fragment.
        standIn.await { plots().size == 2 && fragment.biaohuiPolygon.size == 1 }
        val added = plots().last()
        assertEquals("多边形", added["mc"].asString)
        // One ring of the three tapped corners.
        assertEquals(3, JsonParser.parseString(added["bhzbs"].asString).asJsonArray[0].asJsonArray.size())
    }

    @Test
    fun addsATextPlot() {
        tapText("标文字")
        tapTool(0) // 文字
        // The text typed into edit_ponit becomes the plot's mc and the marker title awaited below.
        activity.findViewById<EditText>(R.id.edit_ponit).setText("东侧入口")
        activity.findViewById<View>(R.id.rtv_submit).performClick()
        standIn.await { titles().contains("东侧入口") }
        val added = plots().last()
        assertEquals("东侧入口", added["mc"].asString)
        // A text plot stores bhdxlxdm "8", against "9" for the point plot in the add-point test.
        assertEquals("8", added["bhdxlxdm"].asString)
    }
}
