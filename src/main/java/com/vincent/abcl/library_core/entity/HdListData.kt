package com.vincent.abcl.library_core.entity

/**
 * 重大活动信息
 */
data class HdListData(
    var nr: String? = null,
    var lj: List<HdListLjData>? = null
)
