/*
 * Shows a case on a map: the disaster point, the case's plotted markers and shapes, and water
 * sources around the point. initView reads the arguments, creates the map view, wires the plotting
 * checkbox and registers with MapOperationEventPool; initData then loads plotting and water data.
 * Water markers arrive through the MapOperationListener callbacks and plotted items through the
 * plotting view model's LiveData. Each kind is kept in its own list so it can be removed before it
 * is redrawn. MapView lifecycle calls are forwarded, and the listener is unregistered when the
 * view goes away.
 */
package com.cn.talrovo.chinafree.ui.warn.command

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline
import com.amap.api.services.core.LatLonPoint
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.MapWindowInfoAdapter
import com.cn.talrovo.chinafree.databinding.FragmentMapBinding
import com.cn.talrovo.chinafree.helper.LocationType
import com.cn.talrovo.chinafree.helper.MarkerToMapType
import com.cn.talrovo.chinafree.ui.plotting.PlottingActivity
import com.cn.talrovo.chinafree.utils.MapUtils
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.WaterSourceEntity
import com.vincent.abcl.library_map.utils.Converter
import unnamed.MapOperationEventPool

/**
 * 指挥地图：警情点、标绘和周边水源；“标绘”进入标绘页
 */
class MapFragment : CoreBaseFragment(), MapOperationEventPool.MapOperationListener {
    companion object {
        fun newInstance(zqId: String, local: LatLonPoint?, ajlx: String, isPlot: String) =
            MapFragment().apply { arguments = bundleOf("zqId" to zqId, "local" to local, "ajlx" to ajlx, "isPlot" to isPlot) }
    }

    /**
     * Scoped to the host activity, so the water-source list is shared with other users of this
     * view model in the same activity.
     */
    private val waterViewModel: WaterSourceViewModel by activityViewModels()
    /**
     * Fragment-scoped; holds the case point and type used for plotting requests.
     */
    private val plottingViewModel: PlottingMapViewModel by viewModels()
    private lateinit var vb: FragmentMapBinding
    var aMap: AMap? = null
    private var zqId = ""
    private var local: LatLonPoint? = null
    private var disasterMarker: Marker? = null
    private val waterMarkers = mutableListOf<Marker>()
    private val biaohuiMarkers = mutableListOf<Marker>()
    /**
     * Circles are held as markers and are removed together with biaohuiMarkers.
     */
    private val biaohuiCircle = mutableListOf<Marker>()
    private val biaohuiPolygon = mutableListOf<Polygon>()
    private val biaohuiPolyline = mutableListOf<Polyline>()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_map

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        zqId = arguments?.getString("zqId") ?: ""
        local = arguments?.getParcelable("local")
        vb = FragmentMapBinding.bind(requireView())
        // MapView must receive onCreate with the saved state before its map is read.
        vb.mapView.onCreate(savedInstanceState)
        aMap = vb.mapView.map
        // A tapped water-source marker shows its info window (details, navigation, close).
        aMap?.setInfoWindowAdapter(MapWindowInfoAdapter())
        vb.myLocation.setOnClickListener {
            // When there is no location yet, myLocation is null and the camera does not move.
            aMap?.myLocation?.let { aMap?.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(it.latitude, it.longitude))) }
        }
        vb.tvBiaohui.setOnClickListener {
            // Opens the plotting page for this case with the case type, the location and
            // intentFlag isPlot.
            startActivity(
                Intent(requireContext(), PlottingActivity::class.java).putExtra("id", zqId)
                    .putExtra("ajlx", arguments?.getString("ajlx") ?: "").putExtra("local", local).putExtra("intentFlag", "isPlot")
            )
        }
        // Set before the listener is attached, so it triggers no load here; the first load comes
        // from initData. Afterwards unchecking clears the drawn items without a request, and
        // checking again reloads them.
        vb.cbBiaohui.isChecked = true
        vb.cbBiaohui.setOnCheckedChangeListener { _, checked -> if (checked) onBiaohuiMakers() else clearBiaohui() }
        // The registration lasts until onDestroyView removes it.
        MapOperationEventPool.get().register(this)
    }

    override fun initView() {
    }

    override fun initData() {
        super.initData()
        // Hands the case point and type to the plotting view model before any plotting request.
        plottingViewModel.zqLonPoint = local
        plottingViewModel.ajlx = arguments?.getString("ajlx") ?: ""
        // Each new list replaces everything drawn before, and aMap must already have been set in
        // initView.
        plottingViewModel.mBiaohuiListData.observe(viewLifecycleOwner) {
            clearBiaohui()
            MapUtils.addBiaohuiOnMap(it, aMap!!, biaohuiMarkers, biaohuiPolygon, biaohuiCircle, biaohuiPolyline)
        }
        onDisasterMakers()
        onBiaohuiMakers()
        // A latitude of exactly 0.0 counts as no location, so no water query runs. Otherwise the
        // point is converted to WGS84 and passed longitude first.
        local?.takeIf { it.latitude != 0.0 }?.let {
            val wgs = Converter.toWGS84Point(it.latitude, it.longitude)
            waterViewModel.queryWaterSource(wgs.longitude, wgs.latitude)
        }
    }

    private fun clearBiaohui() {
        (biaohuiMarkers + biaohuiCircle).forEach { it.remove() }
        biaohuiPolygon.forEach { it.remove() }
        biaohuiPolyline.forEach { it.remove() }
        biaohuiMarkers.clear(); biaohuiCircle.clear(); biaohuiPolygon.clear(); biaohuiPolyline.clear()
    }

    override fun onAroundWaterMakers(list: List<WaterSourceEntity>?, type: MarkerToMapType, locationType: LocationType) {
        // SHOW redraws from the given list, or from the shared water list when list is null. HINT
        // only hides the markers and keeps them listed. REMOVE deletes them.
        when (type) {
            MarkerToMapType.MARKER_SHOW -> {
                waterMarkers.forEach { it.remove() }
                waterMarkers.clear()
                (list ?: waterViewModel.waterSourceList.value.orEmpty()).forEach { item ->
                val lng = item.gis_x?.toDoubleOrNull() ?: return@forEach
                val gcj = Converter.toGCJ02Point(item.gis_y?.toDoubleOrNull() ?: return@forEach, lng) ?: return@forEach
                val marker = aMap!!.addMarker(
                    MarkerOptions().position(LatLng(gcj.latitude, gcj.longitude)).title(item.symc)
                        .icon(BitmapDescriptorFactory.defaultMarker())
                )
                // Keeps the source entity on the marker, so marker handlers can reach it.
                marker.`object` = item
                waterMarkers.add(marker)
                // A one-item list centres the map on that source; larger lists and a null list
                // never move the camera.
                if (list?.size == 1) aMap!!.moveCamera(CameraUpdateFactory.changeLatLng(marker.position))
                }
            }
            // Hidden markers stay in waterMarkers, so a later SHOW removes them before redrawing.
            MarkerToMapType.MARKER_HINT -> waterMarkers.forEach { it.isVisible = false }
            MarkerToMapType.MARKER_REMOVE -> {
                waterMarkers.forEach { it.remove() }
                waterMarkers.clear()
            }
        }
    }

    override fun onDisasterMakers() {
        // The old marker is removed even when the new point is missing, so a cleared location
        // leaves no disaster marker.
        disasterMarker?.remove()
        val point = local?.takeIf { it.latitude != 0.0 } ?: return
        disasterMarker = aMap?.addMarker(
            MarkerOptions().position(LatLng(point.latitude, point.longitude)).title("灾情位置")
                .icon(BitmapDescriptorFactory.defaultMarker())
        )
        // Centres on the point at zoom level 15.
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(point.latitude, point.longitude), 15f))
    }

    override fun onBiaohuiMakers() {
        // When unchecked no request is made, so a refresh event while plotting is hidden draws
        // nothing.
        if (vb.cbBiaohui.isChecked) plottingViewModel.getCurrentBiaoHuiList(zqId)
    }

    override fun onResume() {
        super.onResume()
        vb.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        vb.mapView.onPause()
    }

    override fun onDestroyView() {
        // Unregistering before the map is destroyed stops pool callbacks from reaching a dead map.
        MapOperationEventPool.get().unregister(this)
        vb.mapView.onDestroy()
        super.onDestroyView()
    }
}
