package com.vincent.abcl.library_core.entity

/**
 * 重点单位的重点部位
 */
data class MhdwZdbw(
    var zdbwmc: String? = null,
    var zrr: String? = null,
    var zdbwwz: String? = null,
    var tz: String? = null,
    var jzjgmc: String? = null,
    var jzmj: String? = null,
    var szcs: String? = null,
    var szgd: String? = null,
    var mhss: String? = null,
    var nhdjdmmc: String? = null,
    var qlyy: String? = null,
    var ssxzmc: String? = null,
    var xfanglqk: String? = null,
    var wxx: String? = null,
    var wxyqkmc: String? = null,
    var fhbsslqk: String? = null,
    var hzqkmc: String? = null,
    var aqcks: String? = null,
    var sscks: String? = null,
    var xfdts: String? = null,
    var bz: String? = null
)
