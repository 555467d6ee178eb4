package com.vincent.abcl.library_core.entity

/**
 * 危化品列表项
 */
data class DangerousChemiacalBean(
    var id: String = "",
    var mc: String? = null
)
