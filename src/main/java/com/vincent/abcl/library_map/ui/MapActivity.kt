/*
 * Opens a map that shows the own location. When the intent carries a non-zero latitude and
 * longitude, it marks that point and moves there while keeping the camera off the own fix.
 * Otherwise it moves to the best own position known.
 */
package com.vincent.abcl.library_map.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.vincent.abcl.library_map.location.MyMapView

/**
 * The map. With the extras latitude and longitude (GCJ-02, both non-zero) it marks that point,
 * titled with the extra sfdz; otherwise it centres on the own location.
 */
class MapActivity : AppCompatActivity() {
    private lateinit var mapView: MyMapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("sfdz")
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        // 0.0 is the default for a missing extra, so a point with either coordinate exactly zero
        // counts as no point.
        val hasPoint = latitude != 0.0 && longitude != 0.0

        val toolbar = Toolbar(this).apply {
            // this. is needed because inside apply the local title shadows the Toolbar property.
            this.title = title ?: "地图"
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { finish() }
        }
        mapView = MyMapView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(mapView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })

        mapView.initMap(savedInstanceState, lifecycle)
        if (hasPoint) {
            // The camera stays on the point instead of jumping to the first own fix.
            mapView.map.myLocationStyle = MyLocationStyle().myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        }
        mapView.openLocation(true)
        if (hasPoint) {
            val point = LatLng(latitude, longitude)
            mapView.map.addMarker(MarkerOptions().position(point).title(title))
            mapView.moveCamera(point)
        } else {
            // If neither the map nor WeatherHolder has a fix yet, this does nothing and the camera
            // is left to the map's default location style.
            mapView.moveCamera()
        }
    }

    /**
     * Saved map state has to be passed on to the map view here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }
}
