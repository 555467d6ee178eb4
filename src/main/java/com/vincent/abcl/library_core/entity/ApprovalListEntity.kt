package com.vincent.abcl.library_core.entity

/**
 * 预警信息
 */
data class ApprovalListEntity(
    var id: String = "",
    var mc: String? = null,
    var yjlx: String? = null,
    var yjnr: String? = null,
    var fbsj: String? = null,
    var sxsj: String? = null,
    var ywxzt: Int? = null,
    var dz: String? = null,
    var ly: String? = null,
    var yjjbdm: String? = null,
    var yjdjdm: String? = null,
    var syxxzqhdmj: String = ""
)
