package com.vincent.abcl.library_core.entity

/**
 * 受灾点信息；jl、sfjlzj 由本地距离计算填写
 */
data class DisasterSituationInfo(
    var id: String? = null,
    var zqid: String? = null,
    var mc: String? = null,
    var gis_x: String? = null,
    var gis_y: String? = null,
    var create_time: String? = null,
    var jl: Float? = null,
    var sfjlzj: Boolean? = null
)
