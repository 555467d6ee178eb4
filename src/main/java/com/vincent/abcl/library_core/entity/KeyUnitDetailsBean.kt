package com.vincent.abcl.library_core.entity

/**
 * 重点单位详情
 */
data class KeyUnitDetailsBean(
    var dwmc: String? = null,
    var dwpyjc: String? = null,
    var dwdz: String? = null,
    var dwdh: String? = null,
    var gis_x: String? = null,
    var gis_y: String? = null,
    var fr: String? = null,
    var frsfz: String? = null,
    var frdbdh: String? = null,
    var cslxdm: String? = null,
    var xzqy: String? = null,
    var xzqymc: String? = null,
    var dept_id: String? = null,
    var dept_name: String? = null,
    var aqglr: String? = null,
    var aqglrdh: String? = null,
    var aqzrr: String? = null,
    var aqzrrdh: String? = null,
    var dwdj: String? = null,
    var fhss: String? = null,
    var zdxfss: Int? = null,
    var xfkzsxx: String? = null,
    var jzsl: String? = null,
    var jzmj: String? = null,
    var zdmj: String? = null,
    var yurl: String? = null,
    val mhdwWxps: List<Any>? = null,
    val mhdwZdbws: List<MhdwZdbw>? = null,
    val yajbxxCldjxxes: List<Any>? = null,
    val yjlddws: List<YjLddwRyEntity>? = null,
    val mhdwSnpmt: List<MhdwSjt>? = null,
    val mhdwSjt: List<MhdwSjt>? = null
)
