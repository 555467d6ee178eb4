package com.vincent.abcl.library_core.entity

/**
 * 装备（资源）类型
 */
data class Zblx(
    var dict_key: String = "",
    var dict_value: String = ""
)
