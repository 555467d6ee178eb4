package com.vincent.abcl.library_core.entity

/**
 * 警情联系人（姓名、电话）
 */
data class Hblxxx(
    var xm: String? = null,
    var lxdh: String? = null
)
