package com.vincent.abcl.library_core.entity

/** 九小场所 */
data class JxcsBean(
    var id: String? = null,
    var dwmc: String? = null,
    var cslx: String? = null,
    var dz: String? = null,
    var jwd: String? = null,
    var lxr: String? = null,
    var lxdh: String? = null,
    var dept_id: String? = null,
    var dept_name: String? = null,
    var xzqhdm: String? = null,
    var xzqhmc: String? = null,
    var bz: String? = null
)
