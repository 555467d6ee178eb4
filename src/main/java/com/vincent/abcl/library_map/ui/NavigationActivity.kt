/*
 * Draws the route that AMapNavi currently holds: a summary line with length and time, the path as
 * a polyline with start and end markers, and the own location without the camera following it.
 * This activity's own callbacks forward the lifecycle calls to the plain MapView. The camera fits
 * the whole path once the view has been laid out.
 */
package com.vincent.abcl.library_map.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.navi.AMapNavi

/**
 * Follows the route chosen with AMapNavi.selectRouteId: its line with start and end, its length
 * and time, and the own location. Without a chosen route it closes at once.
 */
class NavigationActivity : AppCompatActivity() {
    /**
     * Null when onCreate finished early for lack of a route, so every forwarding call below checks
     * it.
     */
    private var mapView: MapView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = AMapNavi.getInstance(this).naviPath
        if (path == null) {
            finish()
            return
        }
        val toolbar = Toolbar(this).apply {
            title = "导航"
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { finish() }
        }
        val summary = TextView(this).apply {
            // allLength is in metres and shown as kilometres with one decimal; allTime is in
            // seconds and rounded up to minutes. For example, 12345 m and 61 s read as 12.3 km and
            // (61+59)/60 = 2 min.
            text = "全程${"%.1f".format(path.allLength / 1000f)}公里，约${(path.allTime + 59) / 60}分钟"
            setPadding(32, 24, 32, 24)
        }
        val mapView = MapView(this)
        this.mapView = mapView
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(summary, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(mapView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })

        // Must come before mapView.map is used.
        mapView.onCreate(savedInstanceState)
        val map = mapView.map
        // first() and last() below need coordList to hold at least one point.
        val points = path.coordList.map { LatLng(it.latitude, it.longitude) }
        // An opaque ARGB colour; the literal is a Long in Kotlin, hence toInt().
        map.addPolyline(PolylineOptions().addAll(points).width(20f).color(0xff4287ff.toInt()))
        map.addMarker(MarkerOptions().position(points.first()).title("起点"))
        map.addMarker(MarkerOptions().position(points.last()).title("终点"))
        // SHOW displays the fix without moving the camera, so the fit to the route bounds below
        // stays in place.
        map.myLocationStyle = MyLocationStyle().myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        map.isMyLocationEnabled = true
        val bounds = LatLngBounds.Builder().apply { points.forEach { include(it) } }.build()
        // The fit needs the view's size, so it waits for the first layout.
        mapView.post { map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100)) }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }
}
