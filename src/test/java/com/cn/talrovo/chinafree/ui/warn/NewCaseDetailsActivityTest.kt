/*
 * Drives NewCaseDetailsActivity for incident zq01 against the server held by standIn. Each test
 * may edit the server's incident, its lists or a config flag before open(). It then acts through
 * the screen and checks the records the server stored, the next started activity or the text
 * shown. open() stores a user, starts the screen with the incident id and waits until the view
 * model's three data sets have arrived, then lets posted UI work run. tapLast, lastText and
 * tapStrip imitate finger taps on popups and on the status strip. Tests that change
 * FunConfigConstant flags or IMSConfig.resourceCtiUrl put them back in finally.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.allen.library.SuperTextView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.login.shows
import com.cn.talrovo.chinafree.ui.login.tapText
import com.cn.talrovo.chinafree.ui.plotting.PlottingActivity
import com.cn.talrovo.chinafree.ui.tool.approval.ApprovalListActivity
import com.cn.talrovo.chinafree.ui.warn.command.PlottingMapFragment
import com.cn.talrovo.chinafree.widget.EditLayout
import com.cn.talrovo.chinafree.widget.HorizontalSelectedView
import com.galsafen.im_middleware.conn.IMSConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.haoge.easyandroid.EasyAndroid
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_map.location.MyMapView
import com.vincent.abcl.library_map.ui.MapActivity
import com.vincent.abcl.library_map.utils.Converter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The incident details screen's own jobs: guides, level request, location, status strip, navigation, calling, the 119 recording, the 更多 menu, the key-unit link, the plot map and the description. */
@RunWith(RobolectricTestRunner::class)
class NewCaseDetailsActivityTest {
    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use runs a fresh find on the server. Tests change this object
     * before open() and read it after an action to see what the screen wrote.
     */
    private val incident get() = standIn.server.find("incidents", "id", "zq01")

    /**
     * Call this once per test, after any server edits the test needs, because the screen is built
     * and set up inside this call.
     */
    private fun open(): NewCaseDetailsActivity {
        EasyAndroid.init(app)
        UserEntity().apply { id = "u02"; name = "张三"; real_name = "张三"; dept_id = "10010101"; dept_name = "锦江特勤消防站" }.apply()
        val activity = Robolectric.buildActivity(NewCaseDetailsActivity::class.java,
            Intent(app, NewCaseDetailsActivity::class.java).putExtra("ids", "zq01")).setup().get()
        val vm = ViewModelProvider(activity).get(CaseDetailsViewModel::class.java)
        // The three values come from asynchronous loads. Asserting before mCjXxData is non-empty
        // and mCzznData and mPersonData are set would race them. The view model is taken from the
        // activity's own ViewModelProvider.
        standIn.await { !vm.mCjXxData.value.isNullOrEmpty() && vm.mCzznData.value != null && vm.mPersonData.value != null }
        idle()
        return activity
    }

    /**
     * The main looper is advanced by hand. idleFor moves its clock forward 500 ms and runs every
     * task due by then, including delayed ones, so popups and callbacks posted after a tap have
     * happened.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** The last shown view of that type carrying the text (a popup lies above the screen). */
    private fun lastText(root: View, text: String): TextView? {
        var found: TextView? = null
        if (root is TextView && root.isShown && root.text.toString() == text) found = root
        // Children are visited in order and every later match replaces found. The result is
        // therefore the last shown matching view in depth-first order. Hidden views never match,
        // and null means no shown view carries the text.
        if (root is ViewGroup) for (i in 0 until root.childCount) lastText(root.getChildAt(i), text)?.let { found = it }
        return found
    }

    private fun NewCaseDetailsActivity.tapLast(text: String) {
        idle()
        // The matched text view may have no listener of its own. The loop climbs parents until one
        // has a click listener. If none does, v ends as null and the v!! below throws.
        var v: View? = lastText(window.decorView, text) ?: error("no \"$text\" on screen")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        // performClick returns true only when a click listener ran, so check fails the test on a
        // tap that did nothing.
        check(v!!.performClick())
        idle()
    }

    /** Taps the status strip on the status at [index], as a finger lifts there. */
    private fun NewCaseDetailsActivity.tapStrip(index: Int) {
        val strip = findViewById<HorizontalSelectedView>(R.id.hsv_czzt)
        // The strip may not have been laid out yet. A 700-wide layout gives it a width to split
        // among the statuses.
        if (strip.width == 0) strip.layout(0, 0, 700, 96)
        // Each status gets an equal slice of the width. For example, with 700 px and 7 statuses,
        // step is 100 and index 3 is hit at x = 3*100 + 50 = 350, the centre of its slice.
        val step = strip.width / strip.data.size.toFloat()
        val now = SystemClock.uptimeMillis()
        // Only the lift is sent, with no DOWN before it. The y value of 10 lies inside the 96-px
        // height the strip is given above.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, step * index + step / 2, 10f, 0))
        idle()
    }

    @Test
    fun precautionsShowTheGuideEntries() {
        incident.remove("zysx")   // without the case's own note, the guide's entries are shown
        val activity = open()
        activity.findViewById<View>(R.id.tv_zysx).performClick()
        idle()
        assertTrue(activity.shows("注意事项\n进入前确认断电断气，佩戴空气呼吸器\n"))
    }

    @Test
    fun precautionsFallBackToTheCasesNoteWhenTheGuideHasOnlyKeyPoints() {
        FunConfigConstant.SFYXXXJQXXZYSX = false   // the guide's entries first
        try {
            standIn.server.list("czzn").remove(standIn.server.find("czzn", "id", "cz01"))   // only 处置要点 left for 10000
            val activity = open()
            activity.findViewById<View>(R.id.tv_zysx).performClick()
            idle()
            assertTrue(activity.shows("商场人员密集，注意疏散通道及排烟\n"))
        } finally {
            // The flag is restored even when an assert above fails, so the change does not outlast
            // this test.
            FunConfigConstant.SFYXXXJQXXZYSX = true
        }
    }

    @Test
    fun handlingPlanShowsTheKeyPoints() {
        val activity = open()
        activity.findViewById<View>(R.id.tv_czyd).performClick()
        idle()
        assertTrue(activity.shows("处置方案"))
        assertTrue(activity.shows("先控制后消灭，优先疏散被困人员"))
    }

    @Test
    fun levelRequestIsRecordedForApproval() {
        val activity = open()
        // The count is taken before the tap, so the new approval is detected by growth, however
        // many the server already holds.
        val before = standIn.server.list("approvals").size()
        activity.findViewById<View>(R.id.tv_level).performClick()
        idle()
        val levels = activity.window.decorView.findViewById<RadioGroup>(R.id.rg_level)
        levels.getChildAt(0).performClick()   // 三级, one above the case's 二级
        activity.window.decorView.findViewById<EditLayout>(R.id.et_remarks).text = "火势向四楼蔓延"
        activity.window.decorView.findViewById<View>(R.id.rtv_sure).performClick()
        // This is the server's list object itself, so its size() is read again on each await
        // check.
        val approvals = standIn.server.list("approvals")
        standIn.await { approvals.size() > before }
        // The request is taken as the last entry, which holds as long as the server appends new
        // approvals.
        val request = approvals.last().asJsonObject
        assertEquals("zq01", request.get("zqid").asString)
        assertEquals("火势向四楼蔓延", request.get("sqly").asString)
        assertEquals("1", request.get("zt").asString)
        // sxxx is stored as a JSON string inside the record, so it is parsed a second time. The
        // values 3 and 2 match the picked level and the case's level before the request.
        val sxxx = JsonParser.parseString(request.get("sxxx").asString).asJsonObject
        assertEquals("3", sxxx.get("ajdjbh").asString)
        assertEquals("2", sxxx.get("sqqajdjbh").asString)
        // The toast follows the server's reply, so it is awaited as well rather than read right
        // after the click.
        standIn.await { ShadowToast.getTextOfLatestToast() == "提交成功" }
    }

    @Test
    fun feedbackLocationCorrectsTheIncidentPoint() {
        val activity = open()
        activity.findViewById<View>(R.id.tvFeedback).performClick()
        activity.tapText("警情位置")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LocationCaseActivity::class.java.name, next.component!!.className)
        // Robolectric only records the started intent. The picker activity is built from that
        // intent by hand.
        val picker = Robolectric.buildActivity(LocationCaseActivity::class.java, next).setup().get()
        // The user drags the map: its centre stops at the new point.
        picker.findViewById<MyMapView>(R.id.map_view).map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(30.6601, 104.0852), 17f))
        idle()
        picker.tapText("确定")
        val popup = picker.window.decorView
        // The coordinates shown in the popup are read back rather than hard-coded. The check is
        // therefore that gis_x and gis_y on the server equal exactly what the popup displayed.
        val lon = popup.findViewById<EditText>(R.id.ret_jd).text.toString()
        val lat = popup.findViewById<EditText>(R.id.ret_wd).text.toString()
        popup.findViewById<EditText>(R.id.ret_dz).setText("锦江区示例路1号商场东门")
        popup.findViewById<View>(R.id.stv_submit).performClick()
        // bz turning into the typed address marks the save. gis_x and gis_y are compared only
        // after it.
        standIn.await { incident.get("bz").asString == "锦江区示例路1号商场东门" }
        assertEquals(lon, incident.get("gis_x").asString)
        assertEquals(lat, incident.get("gis_y").asString)
        standIn.await { picker.isFinishing }
        // The value -1 is Activity.RESULT_OK, the result the picker sets before it finishes.
        assertEquals(-1, shadowOf(picker).resultCode)
    }

    @Test
    fun stripControlSetsTheCaseStatus() {
        FunConfigConstant.TSXQBZ = true
        try {
            // The 到场 feedback was given, so 控制 may follow.
            val links = JsonArray().apply { add(JsonObject().apply { addProperty("key", "ajztqhfk"); addProperty("value", "105") }) }
            // This timeline entry goes into the server's incident before open(), so it is part of
            // what the screen loads.
            incident.getAsJsonArray("timeline").add(JsonObject().apply {
                addProperty("id", "zq01_t9"); addProperty("czlx", "33"); addProperty("time", "2026-12-16 08:25:00"); addProperty("ly", "app")
                add("content", JsonObject().apply { addProperty("lx", "到场"); addProperty("text", "已到场"); add("links", links) })
            })
            val activity = open()
            // Slot 3 of the strip opens the popup with the status choice, and tapLast then taps 控制
            // in it.
            activity.tapStrip(3)
            activity.tapLast("控制")
            // ajztbh becoming 08 on the server shows the change was saved. The feedback prompt is
            // checked only after that.
            standIn.await { incident.get("ajztbh").asString == "08" }
            standIn.await { activity.shows("是否立即进行反馈？") }
        } finally {
            FunConfigConstant.TSXQBZ = false
        }
    }

    @Test
    fun stripSetsOutTheOwnCarsWithLeaderAndCrew() {
        val activity = open()
        // Slot 1 opens the car-status popup. Its views are found through the activity's decor
        // view.
        activity.tapStrip(1)
        val popup = activity.window.decorView
        popup.findViewById<RadioGroup>(R.id.rg_status).getChildAt(0).performClick()   // 出动
        popup.findViewById<View>(R.id.tv_dbld).performClick()
        // tv_dbld opens a list of people, and tapLast picks the stored user's name from it.
        activity.tapLast("张三")
        popup.findViewById<EditText>(R.id.et_cdrs).setText("6")
        popup.findViewById<View>(R.id.rtv_sure).performClick()
        // One submit sets car status 103 on both v01 and v02. The first unit record takes the
        // picked leader and the count typed into et_cdrs.
        standIn.await { incident.getAsJsonObject("carStatus")?.get("v01")?.asString == "103" }
        assertEquals("103", incident.getAsJsonObject("carStatus").get("v02").asString)
        val unit = incident.getAsJsonArray("units")[0].asJsonObject
        assertEquals("张三", unit.get("ddgb").asString)
        assertEquals("6", unit.get("cdrs").asString)
    }

    @Test
    fun navOpensTheBuiltInMapAtTheIncident() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = open()
        activity.findViewById<View>(R.id.tv_nav).performClick()
        activity.tapLast("内置地图")
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(MapActivity::class.java.name, map.component!!.className)
        // The expected point is the incident's 30.6575, 104.0807 run through
        // Converter.toGCJ02Point. The extras must equal that converted point to within 1e-9, not
        // the raw numbers.
        val point = Converter.toGCJ02Point(30.6575, 104.0807)!!
        assertEquals(point.latitude, map.getDoubleExtra("latitude", 0.0), 1e-9)
        assertEquals(point.longitude, map.getDoubleExtra("longitude", 0.0), 1e-9)
        assertEquals("zq01", map.getStringExtra("cf_zqxx_id"))
    }

    @Test
    fun mobileCallsTheCallerAfterConfirming() {
        val activity = open()
        activity.findViewById<View>(R.id.tv_mobile).performClick()
        // The option's label carries the caller's number. A confirmation text is shown before any
        // call starts.
        activity.tapLast("报警人(13900000001)")
        assertTrue(activity.shows("您即将向报警人（13900000001）拨打电话，如需录音请开启手机录音。"))
        activity.tapLast("确定")
        val call = shadowOf(activity).nextStartedActivity
        // Either dial action passes. Only the tel: target is fixed by the test.
        assertTrue(call.action == Intent.ACTION_DIAL || call.action == Intent.ACTION_CALL)
        assertEquals("tel:13900000001", call.data.toString())
    }

    @Test
    fun soundRecordPlaysThe119CallRecording() {
        // The 119 call's recording, linked on the timeline as the call centre writes it.
        val links = JsonArray().apply { add(JsonObject().apply { addProperty("key", "ctivoice"); addProperty("value", "2026/12/16/zq01_119.wav") }) }
        incident.getAsJsonArray("timeline").add(JsonObject().apply {
            addProperty("id", "zq01_t9"); addProperty("czlx", "6"); addProperty("time", "2026-12-16 08:12:30"); addProperty("ly", "坐席")
            add("content", JsonObject().apply { addProperty("lx", "接警"); addProperty("text", "119来电录音"); add("links", links) })
        })
        IMSConfig.resourceCtiUrl = "http://127.0.0.1:${standIn.server.port()}/record"   // as the sign-in's system config sets it
        // ShadowMediaPlayer needs media info registered for a data source before a player on it
        // can be prepared. This registers a 30 000 ms clip for exactly the URL built from
        // resourceCtiUrl and the link value.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${IMSConfig.resourceCtiUrl}/2026/12/16/zq01_119.wav"), ShadowMediaPlayer.MediaInfo(30_000, 0))
        var player: ShadowMediaPlayer? = null
        // The listener captures the shadow of the MediaPlayer the screen creates, so its state can
        // be checked after the tap.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        try {
            val activity = open()
            activity.findViewById<View>(R.id.iv_sound_record).performClick()
            idle()
            assertTrue(activity.shows("zq01_119.wav"))
            // STARTED means a player was set up on that URL and start() was called.
            assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)
        } finally {
            // Reset in finally, so the URL built from this test's port does not outlast the test.
            IMSConfig.resourceCtiUrl = ""
        }
    }

    @Test
    fun stripJumpsToTheReachedStatusOnTheTimeline() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // At least six rows must be loaded before the tap, so the entry the strip points to exists
        // in the list.
        standIn.await { (list.adapter?.itemCount ?: 0) >= 6 }
        activity.tapStrip(0)   // 通知, reached: its entry on the timeline is the 调度 one
        // Tapping a reached status switches vp_content to page 1, the page with rv_list.
        assertEquals(1, activity.findViewById<ViewPager>(R.id.vp_content).currentItem)
        // The list jumps to its end, then glides back to the entry (frames need the clock to move).
        val rows = list.layoutManager as LinearLayoutManager
        // Each poll advances the clock by 20 ms so the smooth-scroll frames run. The wait ends
        // once row 1 is the first visible row.
        standIn.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); rows.findFirstVisibleItemPosition() == 1 }
        val top = rows.findViewByPosition(1)!!
        assertEquals("调度", top.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("警情状态：下达", top.findViewById<TextView>(R.id.tv_info).text.toString())
    }

    @Test
    fun moreLevelApprovalOpensTheApprovals() {
        val activity = open()
        activity.findViewById<View>(R.id.tv_more_option).performClick()
        // The 更多 menu is a PopupWindow, so it is found through the application's shadow rather
        // than the activity's views.
        val menu = shadowOf(app).latestPopupWindow
        menu.contentView.findViewById<View>(R.id.tv_level_approval).performClick()
        // Picking an item must also dismiss the menu, not just start the next screen.
        assertFalse(menu.isShowing)
        assertEquals(ApprovalListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun moreShareSavesTheScreenshotAndSendsItToWeChat() {
        val activity = open()
        val sent = mutableListOf<BaseReq>()
        // WeChat's side: what the app hands it.
        val api = NewCaseDetailsActivity::class.java.getDeclaredField("api").apply { isAccessible = true }
        val wx = api.get(activity) as IWXAPI
        // The replacement delegates every IWXAPI call to the real object except sendReq, which
        // only records the request. No request reaches the SDK's send.
        api.set(activity, object : IWXAPI by wx { override fun sendReq(req: BaseReq) = sent.add(req) })
        activity.findViewById<View>(R.id.tv_more_option).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_share).performClick()
        standIn.await { sent.isNotEmpty() }
        val req = sent.single() as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        // The screenshot file in the app's external share folder must be non-empty.
        val shot = File(activity.getExternalFilesDir("share"), "screenshot.png")
        assertTrue(shot.length() > 0)
        // The saved file must be byte-for-byte the image data sent, so one capture was both saved
        // and shared.
        assertArrayEquals(shot.readBytes(), (req.message.mediaObject as WXImageObject).imageData)
    }

    @Test
    fun keyUnitLinkShowsThePickedUnitOnTheIncident() {
        val activity = open()
        val row = activity.findViewById<SuperTextView>(R.id.stv_zddw)
        // The wait ensures the row has loaded its unlinked label before it is tapped.
        standIn.await { row.rightString == "处置对象关联>>" }
        row.performClick()
        // The picker is started for a result. The recorded intent is kept so the result can be
        // handed back against it.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AssociatedZDDWActivity::class.java.name, pick.intent.component!!.className)
        val picker = Robolectric.buildActivity(AssociatedZDDWActivity::class.java, pick.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        // Row 0 of the picker is selected, then submitted.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.findViewById<View>(R.id.rtv_submit).performClick()
        idle()
        // A confirm dialog in the picker's window follows the submit, and its sure button closes
        // the picker.
        picker.window.decorView.findViewById<View>(R.id.rtv_sure).performClick()
        standIn.await { picker.isFinishing }
        // Results do not travel between activities built by hand, so the picker's result code and
        // intent are delivered to the details screen here.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("重点单位：锦江国际购物中心", row.leftTextView.text.toString())
        assertEquals("查看预案>>", row.rightString)
    }

    @Test
    fun plotOpensTheIncidentsPlottingAtItsPoint() {
        val activity = open()
        activity.findViewById<View>(R.id.tv_plot).performClick()
        val plotting = Robolectric.buildActivity(PlottingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The first fragment in the manager is cast to PlottingMapFragment, so a different first
        // fragment fails the cast. Its camera target must be the converted incident point.
        val map = (plotting.supportFragmentManager.fragments.first() as PlottingMapFragment).aMap!!
        val point = Converter.toGCJ02Point(30.6575, 104.0807)!!
        assertEquals(point.latitude, map.cameraPosition.target.latitude, 1e-9)
        assertEquals(point.longitude, map.cameraPosition.target.longitude, 1e-9)
    }

    @Test
    fun detailsNameTheIncidentsUnit() {
        val text = open().findViewById<TextView>(R.id.tvDescribe)
        // The description is filled after loading, so the wait runs first. The failure message of
        // the assert below prints the whole text.
        standIn.await { text.text.contains("主管机构") }
        assertTrue(text.text.toString(), text.text.endsWith("主管机构为锦江区消防救援大队。"))
    }
}
