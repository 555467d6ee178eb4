/*
 * Shows a map centred on the point passed in by startAroundActivity and marks that point. It asks
 * AroundViewModel for resources of four types within 3000 m of the same point, given in WGS-84.
 * When the result list arrives, each item with parseable coordinates is converted to GCJ-02 and
 * marked with the icon of its type. The toolbar subtitle then shows how many items were placed.
 */
package com.vincent.abcl.library_map.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.vincent.abcl.library_map.data.mapLayerIcon
import com.vincent.abcl.library_map.location.MyMapView
import com.vincent.abcl.library_map.model.AroundViewModel
import com.vincent.abcl.library_map.utils.Converter

/**
 * 周边资源：marks the resources around a point (units and water sources) on the map.
 */
class AroundActivity : AppCompatActivity() {

    companion object {
        /**
         * Sent as a string in the request body; the view model reads it as metres.
         */
        private const val DISTANCE = "3000"

        /** The resource types asked for: 1 units, 8 hydrants, 9 water tanks, 10 natural water. */
        private val TYPES = intArrayOf(1, 8, 9, 10)

        /**
         * [longitude]/[latitude] is the point on the map (GCJ-02), [gisX]/[gisY] the same point
         * in WGS-84 (longitude, latitude) as the server takes it.
         */
        fun startAroundActivity(context: Context, longitude: Double, latitude: Double, gisX: Double, gisY: Double) {
            context.startActivity(
                Intent(context, AroundActivity::class.java)
                    .putExtra("longitude", longitude)
                    .putExtra("latitude", latitude)
                    .putExtra("gis_x", gisX)
                    .putExtra("gis_y", gisY)
            )
        }
    }

    private lateinit var mapView: MyMapView
    private val viewModel by lazy { ViewModelProvider(this).get(AroundViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LatLng takes latitude first; a missing extra becomes 0.0.
        val center = LatLng(intent.getDoubleExtra("latitude", 0.0), intent.getDoubleExtra("longitude", 0.0))
        val toolbar = Toolbar(this).apply {
            title = "周边资源"
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { finish() }
        }
        mapView = MyMapView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(mapView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // initMap must run before any map call, so that the MapView is created and follows this
        // activity's lifecycle.
        mapView.initMap(savedInstanceState, lifecycle)
        mapView.addMarkersToMap(center).moveCamera(center)

        // Each posted list only adds markers and nothing is removed; count covers only the items
        // actually placed.
        viewModel.mAroundResult.observe(this) { groups ->
            var count = 0
            groups.forEach { group ->
                group.list.forEach {
                    // Items come in WGS-84 and are shown in the map's GCJ-02.
                    val x = it.gis_x?.toDoubleOrNull() ?: return@forEach
                    val y = it.gis_y?.toDoubleOrNull() ?: return@forEach
                    // gis_x is longitude and gis_y is latitude, so y goes first; a non-finite
                    // value gives null and the item is skipped.
                    val point = Converter.toGCJ02Point(y, x) ?: return@forEach
                    // Types outside 0-14 fall back to the first icon; for example, type 20 gets
                    // mapLayerIcon[0].
                    val icon = mapLayerIcon.getOrElse(it.type) { mapLayerIcon[0] }
                    mapView.map.addMarker(
                        MarkerOptions().position(LatLng(point.latitude, point.longitude))
                            .title(it.mc).icon(BitmapDescriptorFactory.fromResource(icon))
                    )
                    count++
                }
            }
            toolbar.subtitle = "${count}处"
        }
        // The server gets the WGS-84 point as Double.toString text; for example, 113.26 becomes
        // "113.26".
        viewModel.queryAroundSelect(
            DISTANCE, TYPES,
            intent.getDoubleExtra("gis_x", 0.0).toString(), intent.getDoubleExtra("gis_y", 0.0).toString()
        )
    }

    /**
     * initMap only forwards resume, pause and destroy, so saved map state has to be passed on
     * here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }
}
