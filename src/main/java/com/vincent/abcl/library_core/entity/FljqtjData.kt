package com.vincent.abcl.library_core.entity

/**
 * 分类警情统计
 */
data class FljqtjData(
    var ajlx: String? = null,
    var ajlxmc: String? = null,
    var sl: Int = 0
)
