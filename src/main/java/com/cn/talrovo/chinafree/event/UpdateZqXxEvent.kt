package com.cn.talrovo.chinafree.event

/**
 * 灾情信息有变化，需重新查询
 */
data class UpdateZqXxEvent(
    val zqId: String
)
