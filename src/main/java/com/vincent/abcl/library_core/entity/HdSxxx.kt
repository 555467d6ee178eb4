package com.vincent.abcl.library_core.entity

/**
 * 重大活动实时动态
 */
data class HdSxxx(
    var id: String? = null,
    var content: String? = null,
    var time: String? = null
)
