package com.vincent.abcl.library_core.entity

/**
 * 重点单位联系人
 */
data class ZddwLxr(
    var name: String? = null,
    var lxdh: String = ""
)
