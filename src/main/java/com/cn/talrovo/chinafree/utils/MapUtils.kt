package com.cn.talrovo.chinafree.utils

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker

object MapUtils {

    /** Distance in metres between two map points. */
    fun calculateLineDistance(start: LatLng, end: LatLng): Float = AMapUtils.calculateLineDistance(start, end)

    /**
     * Moves the focus to the clicked marker: the info window of the marker focused before is
     * hidden and the clicked one's shown. Returns the marker now focused.
     */
    fun setClickMarkerAnimation(showInfoMarker: Marker?, marker: Marker): Marker {
        if (showInfoMarker != null && showInfoMarker !== marker) showInfoMarker.hideInfoWindow()
        marker.showInfoWindow()
        return marker
    }
}
