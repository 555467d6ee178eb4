package com.vincent.abcl.library_core.entity

/**
 * 维护页的功能入口（分组时 children 为组内入口）
 */
data class MaintainData(
    var icon: String?,
    var key: String,
    var mc: String,
    var show: Boolean,
    var children: MutableList<MaintainData>?
)
