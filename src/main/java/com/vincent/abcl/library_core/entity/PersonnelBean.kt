/*
 * Person row with provider type 2. ProviderMultiEntity reads its fields by reflection, so the node
 * is id, the parent is dept_id and the label is also id, not xm. A null dept_id becomes "", and
 * sfzj defaults to false.
 */
package com.vincent.abcl.library_core.entity

/**
 * 人员信息
 */
data class PersonnelBean(
    var id: String = "",
    var xm: String? = null,
    var xb: String? = null,
    var xbdm: String? = null,
    var zw: String? = null,
    var gw: String? = null,
    var bmmc: String? = null,
    var dept_id: String? = null,
    var dept_name: String? = null,
    var yddh: String? = null,
    var bgdh: String? = null,
    var txdz: String? = null,
    var gpsbh: String? = null,
    var userid: String? = null,
    var zwqkdm: String? = null,
    var zwqkdmmc: String? = null,
    var sfzj: Boolean = false
) : ProviderMultiEntity() {
    override val type: Int
        get() = 2
}
