package com.cn.talrovo.chinafree.event

/**
 * 任务指令状态变化
 */
data class TaskEvent(val id: String?, val status: Int?)
