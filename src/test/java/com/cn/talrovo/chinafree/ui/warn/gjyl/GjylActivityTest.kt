package com.cn.talrovo.chinafree.ui.warn.gjyl

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.MapView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.db.DbHelper
import com.cn.talrovo.chinafree.db.model.PoliceTrackRecordViewModel
import com.google.gson.JsonObject
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_map.utils.WeatherHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GjylActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun recordsPreviewsAndUploadsTheRecordedPoints() {
        EasyAndroid.init(RuntimeEnvironment.getApplication())
        // Several fixes a second: points stored within one second must still compare with the last one.
        FunConfigConstant.JQGJJL_JLJGSJ = 20L
        FunConfigConstant.JQGJJL_JWDWCFW = 0.0001
        val hostController = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        val host = hostController.get()
        val model = ViewModelProvider(host).get(PoliceTrackRecordViewModel::class.java)
        val points = DbHelper.dataBase.policeTrackRecordDao()
        // The incident id is taken from the server's first incident rather than written out.
        val zqid = standIn.server.list("incidents")[0].asJsonObject["id"].asString
        // Recording started for the incident: the loop stores each fix that moved, once.
        model.setGjjlztSync(zqid, 1)
        model.startPoliceTrackRecord()
        // x carries the latitude and y the longitude: 30.6575 is stored below as latitude
        // 30.657500, and 104.0807 as longitude 104.080700.
        WeatherHolder.x = 30.6575; WeatherHolder.y = 104.0807
        // Each wait makes sure the current point is stored before the position changes again, so
        // the two positions become two rows, in order.
        standIn.await { points.findByZqid(zqid)!!.size == 1 }
        WeatherHolder.x = 30.6600; WeatherHolder.y = 104.0830
        standIn.await { points.findByZqid(zqid)!!.size == 2 }
        // Gives the loop time to run again at the second position; storing that position a second
        // time would show up in the check below.
        Thread.sleep(300)
        // 结束: a later move is not recorded.
        model.setGjjlztSync(zqid, 3)
        WeatherHolder.x = 30.6700; WeatherHolder.y = 104.0900
        // Gives the loop time to run after the third position, whose absence is then checked.
        Thread.sleep(300)
        // Pairs are read longitude first, then latitude, and compared as the strings the DAO
        // stores, with six decimals each.
        val recorded = points.findByZqid(zqid)!!.map { it.longitude to it.latitude }
        assertEquals(listOf("104.080700" to "30.657500", "104.083000" to "30.660000"), recorded)

        // 预览: the track drawn from start to end.
        GjylActivity.start(host, zqid)
        // GjylActivity.start only records an intent on the host; nextStartedActivity takes it, so
        // the preview is built exactly as it was started.
        val preview = Robolectric.buildActivity(GjylActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val map = preview.findViewById<MapView>(R.id.mapView).map
        standIn.await { map.mapScreenMarkers.size == 2 }
        // Two markers, start then end, drawn from the two stored points.
        assertEquals(listOf("起点", "终点"), map.mapScreenMarkers.map { it.title })

        // 上传: the stand-in receives exactly the recorded points.
        model.uploadGjjlByZqid(zqid)
        // One upload creates exactly one entry in the server's tracks list; its gjid is used below
        // to read the track back.
        standIn.await { standIn.server.list("tracks").size() == 1 }
        val track = standIn.server.list("tracks")[0] as JsonObject
        val sent = track["points"].asJsonArray
            .map { (it as JsonObject).let { p -> p["longitude"].asString to p["latitude"].asString } }
        assertEquals(recorded, sent)
        // The local status row for the incident must reach zt 5 after the upload.
        standIn.await { DbHelper.dataBase.policeTrackRecordStatusDao().findByZqid(zqid)!![0].zt == 5 }
        hostController.destroy() // ends the recording loop with its view model

        // The uploaded track read back from the server draws the same line.
        val review = Robolectric.buildActivity(GjylActivity::class.java,
            Intent(host, GjylActivity::class.java).putExtra("id", zqid).putExtra("gjid", track["gjid"].asString)).setup().get()
        val reviewMap = review.findViewById<MapView>(R.id.mapView).map
        // This screen was built with the gjid the server assigned, as well as the incident id.
        standIn.await { reviewMap.mapScreenMarkers.size == 2 }
        // Start and end markers sit on the two recorded longitudes, compared as doubles this time.
        assertEquals(listOf(104.0807, 104.083), reviewMap.mapScreenMarkers.map { it.position.longitude })
    }

    @Test
    fun aRecreatedTrackKeepsItsIncidentAndClosingReleasesTheMap() {
        val app = RuntimeEnvironment.getApplication()
        EasyAndroid.init(app)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // Fine location is granted before the screen is built; the listener check below expects a
        // registration. recreate() then tears the activity down and builds a new one from saved
        // state.
        val screen = Robolectric.buildActivity(GjylActivity::class.java,
            Intent(app, GjylActivity::class.java).putExtra("id", "zq01")).setup().recreate()
        // The fragment checked here is the restored instance, so its zqId must come through the
        // recreation.
        assertEquals("zq01", screen.get().supportFragmentManager.fragments.filterIsInstance<GjylFragment>().single().zqId)
        val locations = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        // Listeners that are registered while the screen lives must all be gone once it is paused,
        // stopped and destroyed.
        assertTrue(locations.locationUpdateListeners.isNotEmpty())
        screen.pause().stop().destroy()
        assertTrue(locations.locationUpdateListeners.isEmpty())
    }
}
