/*
 * Checks that the route screen, started from a host with a start tip and an end tip, fills the
 * start field and plans one drive route. That route must be drawn as a single polyline, and a
 * click on the nav button must hand the selected path to navigation.
 */
package com.cn.talrovo.chinafree.ui.map

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.navi.AMapNavi
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Tip
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.EasyAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CalculateRouteActivityTest {
    /**
     * Builds a search tip that carries only a name and a position.
     */
    private fun tip(name: String, lat: Double, lng: Double) = Tip().apply {
        this.name = name
        setPostion(LatLonPoint(lat, lng))
    }

    @Test
    fun plansAndDrawsARouteThenSelectsItForNavigation() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CalculateRouteActivity.start(host, tip("锦江特勤消防站", 30.6540, 104.0750), tip("锦江区示例路1号商场", 30.6550, 104.0830))
        // The host's last started intent, which carries both tips, is what builds the route
        // screen.
        val activity = Robolectric.buildActivity(CalculateRouteActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Idles the main looper so that planning callbacks posted during setup run before the
        // fragment's state is read.
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.first() as CalculateRouteFragment

        assertEquals("锦江特勤消防站", activity.findViewById<TextView>(R.id.et_start).text.toString())
        // The first default strategy (躲避拥堵) plans one drive route, drawn and selected.
        val path = fragment.mVM.selectPath.value!!
        // single() fails unless exactly one polyline is on the map, and that line must have as
        // many points as the selected path's coordinate list.
        assertEquals(path.coordList.size, fragment.aMap!!.polylines.single().points.size)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rl_ways).adapter!!.itemCount)
        activity.findViewById<android.view.View>(R.id.stv_nav).performClick()
        // Compares the navigation instance's path with the selected one after the nav click.
        assertTrue(AMapNavi.getInstance(activity).naviPath == path)
    }
}
