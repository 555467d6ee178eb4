package com.vincent.abcl.library_core.entity

/**
 * 预案对象类型（树形）
 */
data class TargetBean(
    var dictValue: String? = null,
    var children: MutableList<TargetBean>? = null
)
