package com.vincent.abcl.library_core.entity

/**
 * 重大活动报备信息
 */
data class BbxxData(
    var id: String? = null,
    var dept_name: String? = null
)
