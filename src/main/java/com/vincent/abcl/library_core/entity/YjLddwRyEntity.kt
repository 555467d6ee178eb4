package com.vincent.abcl.library_core.entity

/**
 * 应急联动单位联系人
 */
data class YjLddwRyEntity(
    var dwmc: String? = null,
    var lxr: String? = null,
    var lxdh: String? = null
)
