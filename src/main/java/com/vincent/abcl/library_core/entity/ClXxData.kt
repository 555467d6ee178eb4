package com.vincent.abcl.library_core.entity

/**
 * 警情出动车辆信息
 */
data class ClXxData(
    var clid: String = "",
    var clmc: String? = null,
    var cphm: String? = null,
    var zbh: String? = null,
    var clzzzt: String = "",
    var cf_cjxx_id: String? = null,
    var dept_id: String? = null,
    var dyid: String? = null,
    var dymc: String? = null,
    var zxdwid: String? = null
)
