/*
 * A map point whose type string sorts it into one of three hydrant kinds or the TYPE_WXXFZ layer.
 */
package com.vincent.abcl.library_core.entity

class MarkerPosition : LatLng84() {
    companion object {
        const val TYPE_XHS_SN = "layerXhsSn" // 市内消火栓
        const val TYPE_XHS_DX = "layerXhsDx" // 地下消火栓
        const val TYPE_XHS_DS = "layerXhsDs" // 地上消火栓
        const val TYPE_WXXFZ = "layerWxxfz"

    }

    val id = ""
    val name = ""
    val type = ""
    var icon=0

    val markerIcon: Int get() = icon

    /**
     * True only when type matches one of the three hydrant constants exactly.
     */
    fun isXhs(): Boolean {
        return type == TYPE_XHS_DS || type == TYPE_XHS_DX || type == TYPE_XHS_SN
    }

    fun isWxxfz(): Boolean {
        return type == TYPE_WXXFZ
    }
}
