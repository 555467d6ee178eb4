package com.vincent.abcl.library_core.entity

/**
 * 水源信息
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
    var ll: String? = null
)
