package com.vincent.abcl.library_core.entity

/**
 * 处置超时警情
 */
data class CzcsInfo(
    var cf_zqxx_id: String? = null,
    var sfdz: String? = null,
    var bz: String? = null,
    var ajlx: String? = null,
    var ajlxmc: String? = null,
    var rybks: Int? = null,
    var rsmj: Int? = null,
    var bjsj: String? = null,
    var zy: Boolean? = null,
    var czzt: String? = null
)
