package com.cn.talrovo.chinafree.exptensions

import android.graphics.Bitmap
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.services.help.Tip
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_map.utils.Converter

/**
 * Creates the map and forwards resume, pause and destroy of the lifecycle to the view.
 */
fun MapView.init(lifecycle: Lifecycle, savedInstanceState: Bundle?): AMap {
    onCreate(savedInstanceState)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    })
    return map
}

fun AMap.hideZoomView() {
    uiSettings.isZoomControlsEnabled = false
}

fun AMap.zoomTo(zoom: Float) {
    moveCamera(CameraUpdateFactory.zoomTo(zoom))
}

fun AMap.moveToCenter(latitude: Double, longitude: Double) {
    animateCamera(CameraUpdateFactory.changeLatLng(LatLng(latitude, longitude)))
}

fun AMap.moveToChengDu() {
    moveToCenter(30.657, 104.066)
}

/**
 * Fits all points into the map with `padding` px around them; nothing happens for no points.
 */
fun AMap.moveAllPointInScreen(points: Array<LatLng>, padding: Int) {
    if (points.isEmpty()) return
    val builder = LatLngBounds.Builder()
    points.forEach { builder.include(it) }
    animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
}

/**
 * Switches between the satellite and the normal map.
 */
fun AMap.changeMapType() {
    mapType = if (mapType == AMap.MAP_TYPE_SATELLITE) AMap.MAP_TYPE_NORMAL else AMap.MAP_TYPE_SATELLITE
}

fun Marker.setPosition(latitude: Double, longitude: Double) {
    position = LatLng(latitude, longitude)
}

fun Marker.setImage(@DrawableRes res: Int) {
    setIcon(BitmapDescriptorFactory.fromResource(res))
}

/**
 * The tip's point for routing; the tip must have one.
 */
fun Tip.toNaviLatLng(): NaviLatLng = NaviLatLng(point.latitude, point.longitude)

/**
 * The incident point (gis_x longitude, gis_y latitude, WGS-84) in the map's GCJ-02; null when
 * either coordinate is missing or not a number.
 */
fun CJXXData.get02Point(): LatLng? {
    val x = gis_x?.toDoubleOrNull() ?: return null
    val y = gis_y?.toDoubleOrNull() ?: return null
    val point = Converter.toGCJ02Point(y, x) ?: return null
    return LatLng(point.latitude, point.longitude)
}

/**
 * A copy of [bitmap] scaled by [factor] in both directions (sizes truncated).
 */
fun scale(bitmap: Bitmap, factor: Float): Bitmap = bitmap.scale(factor)
