package com.vincent.abcl.library_core.entity

/**
 * 数据字典项
 */
data class DictEntity(
    var id: String = "",
    var code: String = "",
    var parent_id: String = "",
    var dict_key: String = "",
    var dict_value: String = "",
    var parent_key: String = "",
    var children: List<DictEntity>? = null
)
