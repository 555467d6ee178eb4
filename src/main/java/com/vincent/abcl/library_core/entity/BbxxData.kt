package com.vincent.abcl.library_core.entity

/**
 * 重大活动报备信息：报备单位、报备人、报备时间、报备内容
 */
data class BbxxData(
    var id: String? = null,
    var hdid: String? = null,
    var dept_name: String? = null,
    var bbr: String? = null,
    var bbsj: String? = null,
    var bbnr: String? = null
)
