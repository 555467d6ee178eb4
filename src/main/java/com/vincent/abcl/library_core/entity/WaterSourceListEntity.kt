package com.vincent.abcl.library_core.entity

/**
 * 水源列表项
 */
data class WaterSourceListEntity(
    var id: String = "",
    var symc: String? = null,
    var dz: String? = null,
    var dept_name: String? = null,
    var kyzt: String? = null
)
