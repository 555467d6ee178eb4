package com.vincent.abcl.library_core.entity

/**
 * 器材装备类型（树形）
 */
data class BaseQczblxBean(
    var id: String = "",
    var zbqcmc: String = "",
    var zbqclbdm: String = "",
    var parent_id: String = "",
    val children: List<BaseQczblxBean>? = null
)
