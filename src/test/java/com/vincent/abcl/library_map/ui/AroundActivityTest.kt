package com.vincent.abcl.library_map.ui

import android.app.Activity
import android.view.ViewGroup
import com.cn.talrovo.chinafree.StandInRule
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_map.location.MyMapView
import com.vincent.abcl.library_map.utils.Converter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AroundActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun marksTheResourcesWithinReachOfTheIncident() {
        val app = RuntimeEnvironment.getApplication()
        EasyAndroid.init(app)
        // The first incident of the stand-in data, in WGS-84 and as the map shows it.
        val point = Converter.toGCJ02Point(30.6575, 104.0807)!!
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AroundActivity.startAroundActivity(host, point.longitude, point.latitude, 104.0807, 30.6575)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(AroundActivity::class.java, intent).setup().get()

        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val map = (content.getChildAt(1) as MyMapView).map
        standIn.await { map.mapScreenMarkers.size > 1 }
        // The centre pin, then the units, hydrants, water tanks and natural water within 3 km.
        val titles = map.mapScreenMarkers.drop(1).map { it.title }
        assertEquals(
            listOf("锦江特勤消防站", "示例路地上消火栓", "示例小区地下消火栓", "商场室内消火栓", "示例公园消防水池"),
            titles
        )
        // Markers are placed in GCJ-02, not at the raw WGS-84 coordinates.
        val hydrant = map.mapScreenMarkers[2].position
        assertNotEquals(104.0822, hydrant.longitude, 1e-4)
        assertEquals(point.latitude, map.mapScreenMarkers[0].position.latitude, 1e-9)
    }
}
