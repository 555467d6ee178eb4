package com.vincent.abcl.library_core.entity

/**
 * 值班岗位
 */
data class GwEntity(
    var id: String? = null,
    var gwmc: String? = null
)
