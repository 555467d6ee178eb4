package com.vincent.abcl.library_map.utils

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.vincent.abcl.library_map.location.CoordinateTransformUtil

/**
 * Between GPS (WGS-84) points and the map's GCJ-02 points.
 */
object Converter {

    /** WGS-84 to GCJ-02; null when a coordinate is not a finite number. */
    fun toGCJ02Point(latitude: Double, longitude: Double): LatLonPoint? {
        if (!latitude.isFinite() || !longitude.isFinite()) return null
        val p = CoordinateTransformUtil.wgs84togcj02(longitude, latitude)
        return LatLonPoint(p[1], p[0])
    }

    /** GCJ-02 to WGS-84. */
    fun toWGS84Point(latitude: Double, longitude: Double): LatLonPoint {
        val p = CoordinateTransformUtil.gcj02towgs84(longitude, latitude)
        return LatLonPoint(p[1], p[0])
    }

    /** GCJ-02 to WGS-84, longitude first. */
    fun toWGS84PointLatlon(longitude: Double, latitude: Double): LatLng {
        val p = CoordinateTransformUtil.gcj02towgs84(longitude, latitude)
        return LatLng(p[1], p[0])
    }
}
