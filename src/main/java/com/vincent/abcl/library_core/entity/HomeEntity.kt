package com.vincent.abcl.library_core.entity

/**
 * 首页应用入口
 */
data class HomeEntity(
    var id: String?,
    var icon: String?,
    var name: String?,
    var desc: String?,
    var show: Boolean,
    var extraData: String?
)
