package com.vincent.abcl.library_core.entity

/**
 * 周边查询结果：一种资源类型及其资源
 */
data class AroundGroup(
    var type: Int = 0,
    var list: List<AroundBean> = emptyList()
)
