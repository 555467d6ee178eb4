package com.vincent.abcl.library_core.entity

/**
 * 可操作状态的在战车辆
 */
data class ZZCar(
    var clid: String,
    var cljc: String,
    var clmc: String,
    var clzzzt: String,
    var cphm: String,
    var cf_cjxx_id: String,
    var isSelect: Boolean,
    var dept_id: String,
    var dept_name: String,
    var dyid: String,
    var dymc: String,
    var zxdwid: String
)
