package com.vincent.abcl.library_core.entity

/**
 * 审批信息
 */
data class SpxxData(
    var id: String? = null,
    var sxxx: String? = null,
    var zt: String? = null,
    var ztmc: String? = null,
    var sqjgmc: String? = null,
    var sqrymc: String? = null,
    var sqly: String? = null,
    var sqsj: String? = null,
    var spjgmc: String? = null,
    var sprymc: String? = null,
    var spyj: String? = null,
    var spsj: String? = null,
    var spgwmc: String? = null,
    var spnr: String? = null,
    var create_user: String? = null,
    var create_username: String? = null
)
