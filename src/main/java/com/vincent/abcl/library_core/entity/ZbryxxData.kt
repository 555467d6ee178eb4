package com.vincent.abcl.library_core.entity

/**
 * 值班人员信息
 */
data class ZbryxxData(
    var id: String = "",
    var real_name: String = "",
    var dxlb: String? = null
)
