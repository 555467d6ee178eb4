package com.vincent.abcl.library_core.entity

/**
 * 标绘工具条目
 */
data class BhToolBean(
    var title: String? = null,
    var content: String? = null,
    var plotType: Int = -1,
    var isSelected: Boolean? = false
)
