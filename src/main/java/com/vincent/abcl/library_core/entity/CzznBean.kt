package com.vincent.abcl.library_core.entity

/**
 * 处置指南（注意事项）
 */
data class CzznBean(
    var id: String = "",
    var mc: String? = null,
    var znnr: String? = null,
    var ydnr: String? = null,
    var create_time: String? = null
)
