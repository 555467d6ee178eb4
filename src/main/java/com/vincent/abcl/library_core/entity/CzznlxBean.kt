package com.vincent.abcl.library_core.entity

/**
 * 处置指南类型
 */
data class CzznlxBean(
    var id: String?,
    var znlxmc: String?,
    var znlxdm: String?,
    var children: List<CzznlxBean>?
)
