package com.vincent.abcl.library_core.entity

import org.json.JSONArray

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
    var cllszt: String? = null
    var lsztmc: String? = null
    var bbid: String? = null
    /** Attachments as a JSON array of {lx, mc, links}. */
    var fj: String? = null

    /** The attachments of fj; a link named like a video has type 1, anything else 0. */
    val fjList: List<FileBean>
        get() = try {
            val array = JSONArray(fj ?: "[]")
            (0 until array.length()).map { array.getJSONObject(it).optString("links") }
                .map { FileBean(null, it, if (it.endsWith(".mp4")) 1 else 0) }
        } catch (e: Exception) {
            listOf()
        }

    /**
     * Constant 0 for every vehicle, whatever its fields hold, so all instances report one type.
     */
    override val type: Int
        get() = 0
}
