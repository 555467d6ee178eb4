package com.vincent.abcl.library_core.entity

/**
 * 班组报备（交接班）详情
 */
data class BzbbInfo(
    var id: String? = null,
    var zbxfjgid: String? = null,
    var zbxfjgmc: String? = null,
    var zbgw: String? = null,
    var gwmc: String? = null,
    var zbkssj: String? = null,
    var zbjsssj: String? = null,
    var jiaobr: String? = null,
    var jiaobrmc: String? = null,
    var jiebr: String? = null,
    var jiebrmc: String? = null,
    var bz: String? = null,
    var fj: String? = null
)
