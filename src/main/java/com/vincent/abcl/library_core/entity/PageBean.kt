package com.vincent.abcl.library_core.entity

/**
 * 分页结果（data 为当前页数据）
 */
data class PageBean<T>(
    var data: T? = null,
    var total: Int = 0,
    var current: Int = 0,
    var size: Int = 0
)
