package com.vincent.abcl.library_core.entity

/**
 * 标绘出动人员
 */
data class PersonBiaohuiEntity(
    var id: String? = null,
    var xm: String? = null
)
