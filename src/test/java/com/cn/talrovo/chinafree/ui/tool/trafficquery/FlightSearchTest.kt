/*
 * Runs the flight variant of TrafficInfoActivity, reached by tapping the flight entry in
 * TrafficQueryActivity. pick types a key and hands the activity a made-up map search result
 * through onPoiSearched. It then finds the ListView in the latest popup and taps its first row.
 * The test shows that typed text alone leaves the arrival unset. It then picks both ends and
 * expects one flight row with the number, airports and times from the server.
 */
package com.cn.talrovo.chinafree.ui.tool.trafficquery

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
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
class FlightSearchTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun findsTheFlightsBetweenTwoPickedPlaces() {
        signIn()
        val query = Robolectric.buildActivity(TrafficQueryActivity::class.java).setup().get()
        query.findViewById<View>(R.id.stv_flight).performClick()
        val activity = Robolectric.buildActivity(TrafficInfoActivity::class.java, shadowOf(query).nextStartedActivity).setup().get()
        assertEquals("航班查询", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The date is written straight into the view, without going through a date picker.
        activity.findViewById<TextView>(R.id.tv_date).text = "2026-12-20"

        // A typed place is not enough: it has to be picked from the suggestions.
        pick(activity, R.id.et_start, "天府", PoiItem(LatLonPoint(30.3125, 104.4443), "天府国际机场", "", "四川省", "成都市", "简阳市"))
        activity.findViewById<EditText>(R.id.et_end).setText("首都机场")
        // Runs the work posted by typing before the submit.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.rtv_submit).performClick()
        // The arrival was only typed, not picked, so the submit is refused.
        assertEquals("请输入到达地", ShadowToast.getTextOfLatestToast())

        pick(activity, R.id.et_end, "首都", PoiItem(LatLonPoint(40.0799, 116.6031), "首都国际机场", "", "北京市", "北京市", "顺义区"))
        activity.findViewById<View>(R.id.rtv_submit).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        // The result list fills asynchronously from the server.
        standIn.await { list.adapter!!.itemCount == 1 }
        assertTrue(list.rows()[0].texts().containsAll(listOf("CA4101", "天府国际机场", "08:30", "首都国际机场", "11:10")))
    }

    /** Types [key] into the field; the map service's answer lists [poi], which the user taps. */
    private fun pick(activity: TrafficInfoActivity, field: Int, key: String, poi: PoiItem) {
        activity.findViewById<EditText>(field).setText(key)
        // Runs the work posted by typing before the search answer is delivered by hand.
        shadowOf(Looper.getMainLooper()).idle()
        // The result holds the one given POI; 1000 is passed as the callback's code.
        activity.onPoiSearched(PoiResult(PoiSearch.Query(key, "", ""), arrayListOf(poi)), 1000)
        // The suggestions appear in a popup, taken as the latest one the application shadow
        // recorded.
        val popup = shadowOf(activity.application).latestPopupWindow
        val rows = findList(popup.contentView)!!
        // Without measure and layout the ListView creates no child rows, and getChildAt(0) would
        // be null.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        rows.performItemClick(rows.getChildAt(0), 0, 0)
        // Tapping a suggestion writes its title into the field.
        assertEquals(poi.title, activity.findViewById<EditText>(field).text.toString())
    }

    /**
     * Depth-first search of the view tree that returns the first ListView found, or null when
     * there is none.
     */
    private fun findList(v: View): ListView? = when (v) {
        is ListView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findList(v.getChildAt(it)) }
        else -> null
    }
}
