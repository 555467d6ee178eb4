/*
 * Opens CarMaintainActivity for vehicle v01 and checks what it loads from the StandInRule server.
 * It checks the status report line, adding a maintenance record through AddCarMaintainActivity
 * with result code 769, and opening a record's video in PlayVideoActivity. texts lays the decor
 * view out before reading it, because rows and tab pages appear only after layout.
 */
package com.cn.talrovo.chinafree.ui.maintain.car

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.PlayVideoActivity
import com.cn.talrovo.chinafree.ui.filepreview.VideoPlayFragment
import com.cn.talrovo.chinafree.ui.tool.all
import com.haoge.easyandroid.EasyAndroid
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CarMaintainActivityTest {
    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun init() = EasyAndroid.init(app)

    /** Lays the screen out and collects its texts. */
    private fun texts(v: View): List<String> {
        // Only the call on the root advances the clock and lays out; the recursive calls on
        // children just collect, so each call from a test does one layout pass.
        if (v.rootView == v) {
            // frames run only as the clock moves: they attach the window, which the tab pager waits for
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 4000)
        }
        return when (v) {
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            is TextView -> listOf(v.text.toString())
            else -> listOf()
        }
    }

    /** As the vehicle row's "clbbjl" opens it: the reports on top, the maintenance types as tabs. */
    private fun open() = Robolectric.buildActivity(
        CarMaintainActivity::class.java, Intent(app, CarMaintainActivity::class.java).putExtra("id", "v01")
    ).setup().get()

    @Test
    fun showsTheVehicleStatusReports() {
        val root = open().window.decorView
        standIn.await { texts(root).any { it == "张三于2026-12-10 09:30:00提交【维修】报备" } }
    }

    @Test
    fun addsAMaintenanceRecordToTheOpenTab() {
        val activity = open()
        val root = activity.window.decorView
        // iv_add starts the form for a result, and the whlx extra by shows the form is opened for
        // the tab shown first.
        activity.findViewById<View>(R.id.iv_add).performClick()
        val add = shadowOf(activity).nextStartedActivityForResult
        assertEquals("by", add.intent.getStringExtra("whlx"))
        val form = Robolectric.buildActivity(AddCarMaintainActivity::class.java, add.intent).setup().get()
        form.findViewById<EditText>(R.id.ret_gznr).setText("更换刹车片")
        form.findViewById<View>(R.id.submit).performClick()
        standIn.await { form.isFinishing }
        // 769 is the code the form finishes with after a successful submit, and the same code is
        // handed back to the screen so it reloads and shows the new record.
        assertEquals(769, shadowOf(form).resultCode)

        shadowOf(activity).receiveResult(add.intent, 769, Intent())
        standIn.await { texts(root).any { it == "维护内容：更换刹车片" } }
        // The older record still shows, so the reload kept existing records beside the new one.
        assertTrue(texts(root).contains("维护内容：更换机油、机油滤芯，检查水泵及取力器"))
    }

    @Test
    fun playsTheVideoAttachedToARecord() {
        val activity = open()
        val root = activity.window.decorView
        standIn.await { texts(root).contains("维护内容：更换机油、机油滤芯，检查水泵及取力器") }
        // single requires exactly one recycler_view that has children, which is the file list of
        // the loaded record.
        val files = root.all().filterIsInstance<RecyclerView>().single { it.id == R.id.recycler_view && it.childCount > 0 }
        files.getChildAt(0).performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(PlayVideoActivity::class.java.name, play.component!!.className)
        val url = play.getStringExtra(PlayVideoActivity.KEY_URL)!!
        // The URL must end with the record's file path, and the player's fragment must receive the
        // same URL in its arguments.
        assertTrue(url, url.endsWith("files/clwh01.mp4"))
        val player = Robolectric.buildActivity(PlayVideoActivity::class.java, play).setup().get()
        val fragment = player.supportFragmentManager.findFragmentByTag("VideoPlayFragment") as VideoPlayFragment
        assertEquals(url, fragment.requireArguments().getString(VideoPlayFragment.KEY_URL))
    }
}
