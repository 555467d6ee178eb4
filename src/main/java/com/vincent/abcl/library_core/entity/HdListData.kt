package com.vincent.abcl.library_core.entity

/**
 * 重大活动信息
 */
data class HdListData(
    var id: String? = null,
    var hdmc: String? = null,
    var hddz: String? = null,
    var hddj: String? = null,
    var hdlxmc: String? = null,
    var kssj: String? = null,
    var jssj: String? = null,
    var bbzt: String? = null,
    var nr: String? = null,
    var lj: List<HdListLjData>? = null
)
