package com.cn.talrovo.chinafree.event

/**
 * 安全提示
 */
data class LocalAqtsEvent(
        val data: Any
)
