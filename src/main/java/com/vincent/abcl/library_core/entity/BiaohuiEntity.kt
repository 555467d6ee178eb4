package com.vincent.abcl.library_core.entity

/**
 * 标绘记录；lat/lng 为本地补充的点位坐标
 */
data class BiaohuiEntity(
    var lat: Double? = null,
    var lng: Double? = null,
    var bhdxlxdm: String? = null,
    var bhlx: String? = null,
    var bhys: String? = null,
    var bhzbs: String? = null,
    var bz: String? = null,
    var create_time: String? = null,
    var glid: String? = null,
    var id: String? = null,
    var lx: String? = null,
    var mc: String? = null,
    var ssbhid: String? = null,
    var create_user: String? = null,
    var update_time: String? = null,
    var sszqid: String? = null
)
