package com.vincent.abcl.library_core.entity

/**
 * 现场信息采集记录
 */
data class SceneInfo(
    var afdz: String? = null,
    var cjsj: String? = null,
    var bkrs: String? = null,
    var qzssrs: String? = null,
    var qzswrs: String? = null,
    var dcrs: String? = null,
    var bdssrs: String? = null,
    var bdswrs: String? = null,
    var xcms: String? = null,
    var ywqkdmmc: String? = null,
    var rsmj: Double? = null,
    var hcwd: String? = null,
    var xdsd: String? = null,
    var tqdmmc: String? = null,
    var qw: String? = null,
    var fldjmc: String? = null,
    var fxmc: String? = null,
    var fj_ids: String? = null
)
