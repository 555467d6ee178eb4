package com.vincent.abcl.library_core.entity

/**
 * 车辆、装备维护记录（fj 为附件 JSON 数组）
 */
data class CarMaintainData(
    var id: String? = null,
    var rq: String? = null,
    var nr: String? = null,
    var fj: String? = null
)
