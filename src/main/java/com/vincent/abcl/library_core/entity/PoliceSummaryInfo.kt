package com.vincent.abcl.library_core.entity

/**
 * 警情总结
 */
data class PoliceSummaryInfo(
    var id: String? = null,
    var jqlx: String? = null,
    var jqdj: String? = null,
    var rwssqk: String? = null,
    var cdsj: String? = null,
    var ddxcsj: String? = null,
    var zdzksj: String? = null,
    var ztfhsj: String? = null,
    var dccssj: String? = null,
    var hskzsj: String? = null,
    var jbpmsj: String? = null,
    var zdjssj: String? = null,
    var zdclsj: String? = null,
    var fdsj: String? = null,
    var szrs: String? = null,
    var shrs: String? = null,
    var bhcc: String? = null,
    var qjcc: String? = null,
    var qzssrs: String? = null,
    var qzswrs: String? = null,
    var cdclzs: String? = null,
    var cdryzs: String? = null,
    var cdclxx: MutableList<OutCarInfo>? = null,
    var xfyxx: List<OutPersonInfo>? = null,
    var xfyssxx: List<OutPersonInfo>? = null,
    var xfyswxx: List<OutPersonInfo>? = null
)
