package com.vincent.abcl.library_core.entity

/**
 * 新增标绘时上传的数据
 */
class BiaohuiDataBean {
    var id: String? = null
    var zqid: String? = null
    var bhlx: String? = null
    var bhdxlxdm: String? = null
    var lx: String? = null
    var mc: String? = null
    var glid: String? = null
    var bhys: String? = null
    var bhzbs: String? = null
}
