package com.vincent.abcl.library_core.entity

/**
 * 总队通讯录机构
 */
data class CorpsDeptBean(
    var id: String = "",
    var full_name: String = ""
)
