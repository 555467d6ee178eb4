package com.vincent.abcl.library_core.entity

data class EquipmentVehicleBean(
        var clczsx: Int,
        val cljc: String?,
        val cllxmc: String?,
        val clztmc: String?,
        var clzzztmc: String?,
        var clmc: String?,
        var clztdm: String,
        var cphm: String,
        var dept_id: String,
        var dept_name: String,
        var dthh: String?,
        var gpsbh: String?,
        var cllxdm: String?,
        var cldjdm: String?,
        val id: String,
        var clzzzt: String,
        var sfzzc: Int
):ProviderMultiEntity(){
    /**
     * Constant 0 for every vehicle, whatever its fields hold, so all instances report one type.
     */
    override val type: Int
        get() = 0
}
