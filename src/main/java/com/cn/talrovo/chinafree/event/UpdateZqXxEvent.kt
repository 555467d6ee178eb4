package com.cn.talrovo.chinafree.event

/**
 * 警情信息有更新, 显示该警情的页面收到后重新查询
 */
data class UpdateZqXxEvent(val zqId: String)
