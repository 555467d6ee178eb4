package com.vincent.abcl.library_core.entity

/**
 * 车辆（标绘出动力量、水源用车）
 */
data class CarEntity(
    var id: String? = null,
    var cljc: String? = null,
    var cphm: String? = null,
    var deptName: String? = null
)
