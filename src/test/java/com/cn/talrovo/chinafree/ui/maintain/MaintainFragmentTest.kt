/*
 * Hosts MaintainFragment alone in a bare AppCompatActivity and taps its tiles by their visible
 * text. It follows each started intent into the screen it opens, fills that screen's forms against
 * the StandInRule server, and checks both the screen and the server's stored lists. A @Before step
 * saves a signed-in user of one department, so filed records carry that dept_id. Before reading
 * texts, the helpers lay the tree out at a fixed size, and each click idles the main looper. One
 * test changes the static FunConfigConstant flag and restores it in a finally block.
 */
package com.cn.talrovo.chinafree.ui.maintain

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.base.FunConfigConstant
import androidx.appcompat.app.AppCompatActivity
import com.cn.talrovo.chinafree.ui.maintain.dzryslbb.DzryslbbActivity
import com.cn.talrovo.chinafree.ui.maintain.jxcs.AddJxcsActivity
import com.cn.talrovo.chinafree.ui.maintain.jxcs.JxcsListActivity
import com.cn.talrovo.chinafree.ui.me.OnDutyReportActivity
import com.cn.talrovo.chinafree.ui.me.RescueStationActivity
import com.cn.talrovo.chinafree.ui.me.waterwource.WaterMaintenanceActivity
import com.cn.talrovo.chinafree.ui.tool.dutyreport.SummaryOnDutyReportActivity
import com.galsafen.imlibrary.util.MD5
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.haoge.easyandroid.EasyAndroid
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.MaintainData
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_core.http.FreeApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The maintain tab's tiles, as the hub's 信息维护 tab shows them to a station's user, and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class MaintainFragmentTest {
    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun login() {
        // EasyAndroid must be initialised before the user entity is applied; the dept_id 10010101
        // set here is the one later tests expect on filed records.
        EasyAndroid.init(app)
        UserEntity().apply {
            id = "u02"; account = "zhangsan"; real_name = "张三"; dept_id = "10010101"; dept_name = "锦江特勤消防站"
            dlzdlx = "JCJAPP"
        }.apply()
    }

    /**
     * Depth-first list of a view and all its descendants, with each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf()

    private fun texts(root: View): List<String> {
        // A layout pass at 1080 by 6000 gives list views room to bind their rows, so texts sees
        // rows that an unmeasured tree would lack.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 6000)
        return views(root).filterIsInstance<TextView>().map { it.text.toString() }
    }

    private fun click(v: View) {
        // Advances the main clock 400 ms before clicking, so posts due within that time run first;
        // the idle afterwards runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(root: View, text: String) {
        texts(root)
        // first throws NoSuchElementException when no TextView holds the text. The loop climbs to
        // the nearest parent with a click listener, and the cast fails if it passes the root
        // without finding one.
        var v: View = views(root).first { it is TextView && it.text.toString() == text }
        while (!v.hasOnClickListeners()) v = v.parent as View
        click(v)
    }

    /** Taps a tile of the maintain tab and opens the screen it starts. */
    private fun <T : Activity> openTile(tile: String, screen: Class<T>): T {
        // The hub's 信息维护 tab, on its own.
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MaintainFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tab = fragment.requireView()
        tap(tab, tile)
        // The hub may have started others before (services, prompts): take the tile's.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == screen.name }
        // The screen is built from the captured intent, so the extras the tile put in reach it.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun edit(root: View, id: Int, text: String) =
        views(root).filterIsInstance<EditText>().first { it.id == id }.setText(text)

    @Test
    fun filesAVehicleReportOnceItNamesItsVehicles() {
        val activity = openTile("车辆报备", RescueStationActivity::class.java)
        val root = activity.window.decorView
        // Waits until an existing report from the server is shown, so the list has loaded before
        // the add form opens.
        standIn.await { texts(root).any { it.contains("出动事由：水罐车水泵异响送修") } }

        click(root.findViewById(R.id.iv_add))
        edit(root, R.id.ret_cdsy, "跨区增援")
        click(root.findViewById(R.id.stvSubmit))
        // Submitting before any accompanying vehicle is chosen must stop at the toast that asks
        // for one.
        assertEquals("请填写同行车辆", ShadowToast.getTextOfLatestToast())

        click(root.findViewById(R.id.choose_car))
        // The vehicle picker loads from the server, so the test waits for the row text, then
        // climbs to its car_num_root row and clicks it.
        standIn.await { texts(root).contains("特勤抢险1(川A1002应急)   在位") }
        var row: View = views(root).first { it is TextView && it.text.toString() == "特勤抢险1(川A1002应急)   在位" }
        while (row.id != R.id.car_num_root) row = row.parent as View
        click(row)
        edit(root, R.id.ret_ddgm, "张三")
        edit(root, R.id.ret_cdrs, "5")
        edit(root, R.id.ret_ddspld, "王五")
        // The time field opens a date picker and then a time picker; each is confirmed with its
        // positive button, with an idle in between so the second dialog exists.
        click(root.findViewById(R.id.rtv_gdsj))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        click(root.findViewById(R.id.stvSubmit))

        try {
            standIn.await { texts(root).any { it.contains("出动事由：跨区增援") } }
        } catch (e: IllegalStateException) {
            // On a timeout, await's IllegalStateException becomes an AssertionError that lists the
            // last toast, the stored reports and the shown reasons.
            throw AssertionError("toast ${ShadowToast.getTextOfLatestToast()}, reports ${standIn.server.list("vehicleReports")}, shown ${texts(root).filter { it.contains("出动事由") }}", e)
        }
        // The report is picked by its reason text because the server list also holds earlier
        // reports; clids must be v02 for the vehicle chosen above.
        val report = standIn.server.list("vehicleReports").map { it.asJsonObject }.first { it.get("cdsy").asString == "跨区增援" }
        assertEquals("v02", report.get("clids").asString)
        assertEquals("10010101", report.get("dept_id").asString)
    }

    @Test
    fun showsTodaysPostsAndOpensTheDutySummary() {
        // Dates the added roster entry for user u02, the user saved in login, with today in
        // yyyy-MM-dd form.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        standIn.server.list("rosters").add(JsonObject().apply {
            addProperty("id", "pbTest"); addProperty("zbrq", today); addProperty("gwid", "gw02"); addProperty("user_id", "u02")
        })
        val activity = openTile("人员值班报备", OnDutyReportActivity::class.java)
        val root = activity.window.decorView
        standIn.await { texts(root).contains("指挥长：") }
        val posts = texts(root)
        // Each post's holder is the text right after its label in tree order; the leader post,
        // with no roster entry, shows its empty-state text.
        assertEquals("张三", posts[posts.indexOf("指挥长：") + 1])
        assertEquals("暂无值班人员", posts[posts.indexOf("值班领导：") + 1])

        click(root.findViewById(R.id.iv_menu))
        assertEquals(SummaryOnDutyReportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun addsAMaintenanceEntryToALayer() {
        // The layer groups come with the login configuration.
        MaintainFragment.mMaintainDataList.add(
            MaintainData("", "", "图层维护", true, mutableListOf(MaintainData("", "cf_tc_gw", "管网", true, null)))
        )
        // The layer group is added to the static mMaintainDataList before the fragment is created,
        // so the 管网 tile exists; its key cf_tc_gw is later expected as gltc on the stored
        // feedback.
        val activity = openTile("管网", WaterMaintenanceActivity::class.java)
        val root = activity.window.decorView
        // An add with the content field empty must only show the prompt toast.
        click(root.findViewById(R.id.iv_add))
        assertEquals("请输入维护内容", ShadowToast.getTextOfLatestToast())

        views(root).filterIsInstance<EditText>().first().setText("管网阀门检修完毕")
        click(root.findViewById(R.id.iv_add))
        // Waits for the new row's maintainer label before checking its content and the server
        // record.
        standIn.await { texts(root).any { it.startsWith("维护人员:") } }
        assertTrue(texts(root).contains("管网阀门检修完毕"))
        assertEquals("cf_tc_gw", standIn.server.find("waterFeedback", "remark", "管网阀门检修完毕")!!.get("gltc").asString)
    }

    @Test
    fun addsASmallPlaceOnceItsTypeIsChosen() {
        val list = openTile("九小场所", JxcsListActivity::class.java)
        click(list.findViewById(R.id.iv_add))
        // iv_add starts the add form for a result; the form is built from that intent, and the
        // same intent is later passed to receiveResult.
        val started = shadowOf(list).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddJxcsActivity::class.java, started.intent).setup().get()
        val root = add.window.decorView
        edit(root, R.id.etDwmc, "好又来餐馆")
        click(root.findViewById(R.id.rtvSubmit))
        assertEquals("请选择场所类型", ShadowToast.getTextOfLatestToast())

        click(root.findViewById(R.id.stvCslx))
        // Once a type is chosen in the picker by its text, the same submit goes through.
        tap(root, "小餐饮场所")
        click(root.findViewById(R.id.rtvSubmit))
        standIn.await { add.isFinishing }
        assertEquals("10010101", standIn.server.find("cf_jxcs", "dwmc", "好又来餐馆")!!.get("dept_id").asString)
        // RESULT_OK with the form's intent runs the list's result handling, after which the new
        // place shows with its type in brackets.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null)
        standIn.await { texts(list.window.decorView).contains("好又来餐馆（小餐饮场所）") }
    }

    @Test
    fun filesTheStationsHeadCountsUnderTheUsersUnit() {
        // The counts are filed under the unit of the signed-in account, so the user signs in for a token.
        val login = OkHttpClient().newCall(Request.Builder().url("${FreeApi.Config.loginUrl}xfjy_SysLogin").post(Gson().toJson(mapOf(
            "username" to "zhangsan", "password" to MD5.getStringMD5("123456"),
            "sbbh" to "standin-device-01", "wxid" to "", "dlzdlx" to "JCJAPP", "jgbh" to ""
        )).toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
        // The token from the login answer's data object is written onto the saved UserEntity;
        // every other field stays as login() saved it.
        EasySharedPreferences.load(UserEntity::class.java).apply { token = login.getString("token") }.apply()
        // The tile comes with the login configuration's IS_OPEN_DZRYBB.
        FunConfigConstant.IS_OPEN_DZRYBB = true
        // The finally block resets the static flag, so later tests do not see the tile switched
        // on.
        try {
            val activity = openTile("队站人员报备", DzryslbbActivity::class.java)
            val root = activity.window.decorView
            edit(root, R.id.ret_zzry, "12")
            click(root.findViewById(R.id.stv_submit))
            // With only the head count filled, the submit must stop at the toast for the missing
            // driver count.
            assertEquals("请输入驾驶人员数量", ShadowToast.getTextOfLatestToast())

            edit(root, R.id.ret_jsry, "4")
            click(root.findViewById(R.id.stv_submit))
            // Polls the server's stationCounts until a record for the user's dept_id exists, then
            // checks that both numbers kept their typed values.
            standIn.await { standIn.server.find("stationCounts", "dept_id", "10010101") != null }
            val counts = standIn.server.find("stationCounts", "dept_id", "10010101")!!
            assertEquals("4", counts.get("jsysl").asString)
            assertEquals("12", counts.get("zzysl").asString)

            // Opened again, the screen loads the counts just filed.
            val again = openTile("队站人员报备", DzryslbbActivity::class.java).window.decorView
            // A second openTile builds a fresh host and fragment; waiting for ret_jsry to read 4
            // shows the screen fetched the stored counts.
            standIn.await { again.findViewById<EditText>(R.id.ret_jsry).text.toString() == "4" }
            assertEquals("12", again.findViewById<EditText>(R.id.ret_zzry).text.toString())
        } finally {
            FunConfigConstant.IS_OPEN_DZRYBB = false
        }
    }
}
