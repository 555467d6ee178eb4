package com.vincent.abcl.library_core.entity

/**
 * 处置指南类型
 */
data class CzznlxBean(
    var id: String? = null,
    var znlxmc: String? = null,
    var znlxdm: String? = null,
    var children: List<CzznlxBean>? = null
)
