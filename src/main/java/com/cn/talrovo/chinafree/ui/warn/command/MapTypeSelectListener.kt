/*
 * Turns a popup row index into an AMap map type and applies it to the fragment's map. Unknown
 * indexes give the normal type, and a null aMap is left unchanged.
 */
package com.cn.talrovo.chinafree.ui.warn.command

import com.amap.api.maps.AMap
import com.lxj.xpopup.interfaces.OnSelectListener

class MapTypeSelectListener(
    private val fragment: PlottingMapFragment
) : OnSelectListener {
    override fun onSelect(position: Int, text: String?) {
        val type = when (position) {
            0 -> AMap.MAP_TYPE_SATELLITE
            1 -> AMap.MAP_TYPE_NORMAL
            2 -> AMap.MAP_TYPE_NIGHT
            3 -> AMap.MAP_TYPE_NAVI
            else -> AMap.MAP_TYPE_NORMAL
        }
        fragment.aMap?.mapType = type
    }
}
