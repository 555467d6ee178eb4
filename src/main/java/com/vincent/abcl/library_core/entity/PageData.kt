package com.vincent.abcl.library_core.entity

/**
 * 分页结果（records 为当前页数据）
 */
data class PageData<T>(
    var records: List<T>? = null,
    var total: Int = 0,
    var current: Int = 0
)
