package com.vincent.abcl.library_core.entity

/**
 * 任务指令；status 1 未开始，2 进行中
 */
data class TaskInstruction(
    var id: String? = null,
    var type: String? = null,
    var title: String? = null,
    var content: String? = null,
    var deadline: String? = null,
    var status: Int? = null
)
