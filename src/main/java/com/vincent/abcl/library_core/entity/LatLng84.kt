package com.vincent.abcl.library_core.entity

/**
 * 带 WGS-84 坐标（gis_x 经度，gis_y 纬度）的点位
 */
open class LatLng84 {
    var gis_x: String = ""
    var gis_y: String = ""
}
