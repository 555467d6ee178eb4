package com.vincent.abcl.library_core.entity

/**
 * 意见反馈
 */
data class Feedback(
    var content: String? = null,
    var create_time: String? = null
)
