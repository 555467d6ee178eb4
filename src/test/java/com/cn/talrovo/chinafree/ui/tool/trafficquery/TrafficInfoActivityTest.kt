/*
 * Covers the train and coach variants of TrafficInfoActivity. Each is opened by tapping its entry
 * in TrafficQueryActivity and building the activity from the intent that tap started. Cities are
 * typed as plain text here, with no suggestion pick. The train test shows that a missing date is
 * refused with a toast. With a date set, the list gets one row naming the train and both stations.
 * The coach test checks that each station and time lands in its own view of the row.
 */
package com.cn.talrovo.chinafree.ui.tool.trafficquery

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.tool.rows
import com.cn.talrovo.chinafree.ui.tool.signIn
import com.cn.talrovo.chinafree.ui.tool.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TrafficInfoActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun findsTheTrainsBetweenTwoCitiesOnADate() {
        signIn()
        val query = Robolectric.buildActivity(TrafficQueryActivity::class.java).setup().get()
        query.findViewById<View>(R.id.stv_train).performClick()
        val intent = shadowOf(query).nextStartedActivity
        val activity = Robolectric.buildActivity(TrafficInfoActivity::class.java, intent).setup().get()

        activity.findViewById<EditText>(R.id.et_start).setText("成都")
        activity.findViewById<EditText>(R.id.et_end).setText("重庆")
        activity.findViewById<View>(R.id.rtv_submit).performClick()
        // Start and end are set but the date is not, so the submit is refused.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast())

        // The date is written straight into the view as year-month-day text.
        activity.findViewById<TextView>(R.id.tv_date).text = "2026-12-20"
        activity.findViewById<View>(R.id.rtv_submit).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        standIn.await { list.adapter!!.itemCount == 1 }
        // containsAll ignores order and any other texts in the row.
        assertTrue(list.rows()[0].texts().containsAll(listOf("G8501", "成都东", "重庆北")))
    }

    @Test
    fun showsACoachsStationsAndTimesInTheirPlaces() {
        signIn()
        val query = Robolectric.buildActivity(TrafficQueryActivity::class.java).setup().get()
        query.findViewById<View>(R.id.stv_passenger_vehicles).performClick()
        val activity = Robolectric.buildActivity(TrafficInfoActivity::class.java, shadowOf(query).nextStartedActivity).setup().get()
        activity.findViewById<EditText>(R.id.et_start).setText("成都")
        activity.findViewById<EditText>(R.id.et_end).setText("重庆")
        activity.findViewById<TextView>(R.id.tv_date).text = "2026-12-20"
        activity.findViewById<View>(R.id.rtv_submit).performClick()

        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        standIn.await { list.adapter!!.itemCount == 1 }
        val row = list.rows()[0]
        // Reading by view id checks where each value is shown, not only that it is present.
        assertEquals("成都城北客运中心", row.findViewById<TextView>(R.id.tv_start_name).text.toString())
        assertEquals("08:00", row.findViewById<TextView>(R.id.tv_start_time).text.toString())
        assertEquals("重庆龙头寺", row.findViewById<TextView>(R.id.tv_end_name).text.toString())
        assertEquals("12:00", row.findViewById<TextView>(R.id.tv_end_time).text.toString())
    }
}
