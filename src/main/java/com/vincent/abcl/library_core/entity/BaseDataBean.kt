package com.vincent.abcl.library_core.entity

/**
 * 数据字典项（行政区划等，树形）
 */
data class BaseDataBean(
    var dict_key: String = "",
    var dict_value: String = "",
    var parent_key: String = "",
    val children: List<BaseDataBean>? = null
)
