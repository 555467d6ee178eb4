package com.vincent.abcl.library_core.entity

/**
 * 交接班记录
 */
data class JjbInfo(
    var id: String? = null,
    var deptname: String? = null,
    var zbrq: String? = null,
    var jbr: String? = null,
    var jiebrxm: String? = null,
    var gznr: String? = null,
    var fj: String? = null
)
