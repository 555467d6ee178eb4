package com.vincent.abcl.library_core.entity

/**
 * 警情（灾情）信息
 */
data class CJXXData(
    var id: String = "",
    var cf_zqxx_id: String? = null,
    var fbxxid: String? = null,
    var mbid: String? = null,
    var ajlx: String = "",
    var ajlxmc: String = "",
    var ajdjbh: String? = null,
    var ajztbh: String = "",
    var ajztmc: String? = null,
    var czzt: String? = null,
    var czdx: String? = null,
    var czdxmc: String? = null,
    var sfdz: String = "",
    var bz: String? = null,
    var gis_x: String? = null,
    var gis_y: String? = null,
    var xzqdm: String? = null,
    var xzqhmc: String? = null,
    var dept_id1: String? = null,
    var bjsj: String? = null,
    var bjr: String? = null,
    var bjfsdm: String? = null,
    var lxdh: String? = null,
    var byhm: String? = null,
    var rybks: Int = 0,
    var rsmj: Int = 0,
    var rslc: String? = null,
    var jzjglxdm: String = "",
    var ywqkbh: String = "",
    var zy: Boolean? = null,
    var zysx: String? = null,
    var xcqk: String? = null,
    var deptname: String? = null,
    var lasj: String? = null,
    var mhdw_id: String = "",
    var mhdwmc: String = "",
    var xdsj: String? = null,
    var cdsj: String? = null,
    var ddxcsj: String? = null,
    var dccssj: String? = null,
    var zdzksj: String? = null,
    var hskzsj: String? = null,
    var jbpmsj: String? = null,
    var zdclsj: String? = null,
    var fdsj: String? = null,
    var hblxxx: List<Hblxxx> = emptyList(),
    var clxx: List<ClXxData> = emptyList(),
    var cjxx: List<List<ClXx>> = emptyList(),
    var cdxx: Cdxx? = null,
    var sxxx: List<Sxxx> = emptyList(),
    val taskInstructionList: List<TaskInstruction>? = null
) {
    //微型消防站处置状态（1未处置 2处置中）
    var ajztdm: String? = null

    /**
     * 出动人数、车辆数、队站数
     */
    data class Cdxx(
        var rycount: String? = null,
        var clcount: String? = null,
        var dzcount: String? = null
    )
}
