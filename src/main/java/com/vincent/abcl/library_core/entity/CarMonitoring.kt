package com.vincent.abcl.library_core.entity

/**
 * 车辆监控点位信息
 */
data class CarMonitoring(
    var cljc: String? = null,
    var cphm: String? = null,
    var clzzztmc: String? = null,
    var dept_name: String? = null
)
