package com.vincent.abcl.library_core.entity

/**
 * 微型消防站警情反馈记录
 */
data class WxJqFeedbackRecord(
    var fksj: String? = null,
    var xcqkms: String? = null,
    var xczp: List<String>? = null
)
