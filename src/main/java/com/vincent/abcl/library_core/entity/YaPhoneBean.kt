package com.vincent.abcl.library_core.entity

/**
 * 预案关联的重点单位联系人
 */
data class YaPhoneBean(
    var name: String? = null,
    var lxdh: String = ""
)
