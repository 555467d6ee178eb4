package com.vincent.abcl.library_core.entity

/**
 * 消火栓维护反馈
 */
data class HydrantFeedbackData(
    var real_name: String? = null,
    var create_time: String? = null,
    var img: String? = null,
    var remark: String? = null
)
