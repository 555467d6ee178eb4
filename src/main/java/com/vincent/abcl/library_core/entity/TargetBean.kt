package com.vincent.abcl.library_core.entity

/**
 * 预案对象类型（树形）
 */
data class TargetBean(
    var dictKey: String? = null,
    var dictValue: String? = null,
    var children: MutableList<TargetBean>? = null
)
