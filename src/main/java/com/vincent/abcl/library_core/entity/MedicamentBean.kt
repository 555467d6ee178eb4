/*
 * Equipment row shown in provider lists with type 1. Through ProviderMultiEntity its tree node is
 * id, its parent is dept_id, and its label is also id.
 */
package com.vincent.abcl.library_core.entity

/**
 * 装备（器材、药剂）信息
 */
data class MedicamentBean(
    var id: String? = null,
    var dept_id: String? = null,
    var dept_name: String? = null,
    var zblxdm: String? = null,
    var zblxmc: String? = null,
    var sykysl: String? = null,
    var jldwmc: String? = null,
    var isyj: Int? = null,
    var selectType: Int? = null,
    var cphm: String? = null,
    var zbzt: String? = null,
    var zbztmc: String? = null
) : ProviderMultiEntity() {
    override val type: Int
        get() = 1

    /**
     * Returns zbztmc unchanged.
     */
    val zbztmcText: String?
        get() = zbztmc
}
