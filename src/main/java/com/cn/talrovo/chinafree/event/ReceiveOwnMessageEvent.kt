package com.cn.talrovo.chinafree.event

/**
 * 接收自助平台消息
 */
data class ReceiveOwnMessageEvent(
        val data: Any
)
