package com.cn.talrovo.chinafree.event

/**
 * 任务状态变更
 */
data class TaskEvent(
    val id: String?,
    val status: Int?
)
