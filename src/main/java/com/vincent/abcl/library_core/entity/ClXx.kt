package com.vincent.abcl.library_core.entity

/**
 * 出警（出动单位）信息
 */
data class ClXx(
    val id: String = "",
    val dept_id: String = "",
    val dept_name: String? = null,
    var pcmc: String = "",
    val ddgb: String? = null,
    val cdrs: String? = null,
    val czzt: String = "",
    val czztmc: String? = null,
    val cdsj: String? = null,
    val dcsj: String? = null,
    val ddsj: String? = null,
    val yssj: String? = null,
    val tzbgsj: String? = null,
    val ztfhsj: String? = null,
    val dcwczbgsj: String? = null,
    val czsj: String? = null,
    val zksj: String? = null,
    val cssj: String? = null,
    val kzsj: String? = null,
    val tssj: String? = null,
    val qlsj: String? = null,
    val fhsj: String? = null,
    val fdsj: String? = null
)
