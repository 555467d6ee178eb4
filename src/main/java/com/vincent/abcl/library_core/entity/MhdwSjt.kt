package com.vincent.abcl.library_core.entity

/**
 * 重点单位的图片附件（实景图、平面图）
 */
data class MhdwSjt(
    var id: String? = null,
    var fjmc: String? = null,
    var fjdz: String? = null
)
