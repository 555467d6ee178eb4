package com.cn.talrovo.chinafree.event

/**
 * 提交测试指令
 */
data class CzcsEvent(
        val data: Any
)
