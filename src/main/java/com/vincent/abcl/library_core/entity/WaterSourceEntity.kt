package com.vincent.abcl.library_core.entity

/**
 * 水源信息；gis_x、gis_y 为 WGS-84 经度、纬度
 */
data class WaterSourceEntity(
    var symc: String? = null,
    var sydz: String? = null,
    var sylxmc: String? = null,
    var qsxs: String? = null,
    var kyzt: Int? = null,
    var cls: Int? = null,
    var cldata: List<CarEntity>? = null,
    var zj: String? = null,
    var yl: String? = null,
    var ll: String? = null,
    var id: String? = null,
    var gis_x: String? = null,
    var gis_y: String? = null
)
