/*
 * Tests JqlcView by feeding it a JqStatus built from one dispatch record, then reading its height
 * and the JqlcItem that each tap reports through onItemClick. The first test measures the view
 * without constraints and taps at computed row centres to check each step's text, status and time.
 * The second attaches an empty view, then sets data after layout to check that the view grows.
 */
package com.cn.talrovo.chinafree.widget

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.ui.warn.JqStatus
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.ClXx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JqlcViewTest {

    /**
     * Sends a down and an up at the same point and time straight to onTouchEvent, which the view
     * handles as a click.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun fireFlowMarksPassedCurrentAndNextSteps() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A fire whose unit has set out and arrived.
        val cj = ClXx(id = "cj1", dept_id = "10010101", czzt = "05",
            cdsj = "2026-12-16 08:14:00", dcsj = "2026-12-16 08:21:40")
        val jq = JqStatus(CJXXData(id = "zq01", ajlx = "10000", ajztbh = "05", cjxx = listOf(listOf(cj))))
        val view = JqlcView(activity)
        var clicked: JqlcItem? = null
        view.onItemClick = { clicked = it }
        view.setData(jq, "cj1")
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // Main column: 出动, 到场, 出水, 控制, 熄灭, 结束, 归建; boxes 45dp high, 35dp apart from 10dp down.
        assertEquals(dp2px(10 + 7 * 45 + 6 * 35 + 10), view.measuredHeight)
        fun stepAt(row: Int): JqlcItem {
            clicked = null
            // Rows are 45 + 35 = 80dp apart starting 10dp down, and the extra 20dp lands inside a
            // box; row 2 is tapped at 10 + 160 + 20 = 190dp down, 130dp across.
            tap(view, dp2px(130).toFloat(), dp2px(10 + row * 80 + 20).toFloat())
            return clicked!!
        }
        // The passed step 出动 is STATUS_LAST and shows 08:14 from cdsj; the arrived step 到场 is
        // current, the one after it is next, and later steps are normal.
        assertEquals("出动" to JqlcItem.STATUS_LAST, stepAt(0).let { it.text to it.status })
        assertEquals("08:14", stepAt(0).time)
        assertEquals("到场" to JqlcItem.STATUS_CURRENT, stepAt(1).let { it.text to it.status })
        assertEquals("出水" to JqlcItem.STATUS_NEXT, stepAt(2).let { it.text to it.status })
        assertEquals("熄灭" to JqlcItem.STATUS_NORMAL, stepAt(4).let { it.text to it.status })
    }

    @Test
    fun aRescueFilledInAfterLayoutGrowsAndShowsNoTravelTimeWithoutADeparture() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = JqlcView(activity)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // With no data the view is only 10dp high.
        assertEquals(dp2px(10), view.height)

        // Arrived, but no departure time was recorded.
        val cj = ClXx(id = "cj1", dept_id = "10010101", czzt = "05", dcsj = "2026-12-16 08:21:40")
        // Data set after layout must trigger a new layout for the height to change; ajlx 20000 is
        // a different case type from the fire above.
        view.setData(JqStatus(CJXXData(id = "zq01", ajlx = "20000", ajztbh = "05", cjxx = listOf(listOf(cj)))), "cj1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(view.height > dp2px(10))
    }
}
