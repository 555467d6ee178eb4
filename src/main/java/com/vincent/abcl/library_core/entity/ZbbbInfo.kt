package com.vincent.abcl.library_core.entity

/**
 * 值班报备（交接班）记录
 */
data class ZbbbInfo(
    var id: String? = null,
    var zbgw: String? = null,
    var gwmc: String? = null,
    var zt: String? = null,
    var ztmc: String? = null,
    var zbkssj: String? = null,
    var zbjsssj: String? = null,
    var jiaobr: String? = null,
    var jiaobrmc: String? = null,
    var jiebr: String? = null,
    var jiebrmc: String? = null,
    var bz: String? = null,
    var fj: String? = null
)
