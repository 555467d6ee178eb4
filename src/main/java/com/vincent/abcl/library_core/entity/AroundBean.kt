package com.vincent.abcl.library_core.entity

/**
 * 周边资源（水源等）；gis_x、gis_y 为 WGS-84 经度、纬度
 */
data class AroundBean(
    var type: Int = 0,
    var kyzt: String? = null,
    var cls: String? = null,
    var szxs: String? = null,
    var mc: String? = null,
    var gis_x: String? = null,
    var gis_y: String? = null
)
