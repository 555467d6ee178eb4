/*
 * Draws each new BiaohuiEntity list on the fragment's map through MapUtils and stores it on the
 * fragment. When the fragment holds a bhId, it animates and centres the camera on every marker
 * whose entity id matches. It works directly on fragment state, so aMap and the marker and shape
 * collections must already exist.
 */
package com.cn.talrovo.chinafree.ui.warn.command

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.amap.api.maps.CameraUpdateFactory
import com.cn.talrovo.chinafree.utils.MapUtils
import com.vincent.abcl.library_core.entity.BiaohuiEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class BiaohuiObserver(
    private val fragment: PlottingMapFragment
) : Observer<List<BiaohuiEntity>> {
    override fun onChanged(list: List<BiaohuiEntity>?) {
        // This runs on every emission, including a null or empty list, before the emptiness check.
        fragment.isFristLoad = false
        fragment.uploadBiaohuiMarker()
        if (!list.isNullOrEmpty()) {
            fragment.listBiaoHuiData = list
            MapUtils.addBiaohuiOnMap(
                list,
                fragment.aMap!!,
                fragment.biaohuiMarkers,
                fragment.biaohuiPolygon,
                fragment.biaohuiCircle,
                fragment.biaohuiPolyline
            )
            // Without a bhId the markers are drawn, but none is focused.
            if (fragment.bhId.isNullOrEmpty()) return
            fragment.biaohuiMarkers.forEach { marker ->
                val biaohui: BiaohuiEntity = marker.`object` as? BiaohuiEntity ?: return@forEach
                if (biaohui.id == fragment.bhId) {
                    // Each matching marker gets its own coroutine. The Main-thread animation and
                    // camera move are cancelled if they take longer than 800 ms.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        withTimeout(800) {
                            withContext(Dispatchers.Main) {
                                fragment.showInfoMarker =
                                    MapUtils.setClickMarkerAnimation(fragment.showInfoMarker, marker)
                                fragment.aMap!!.moveCamera(
                                    CameraUpdateFactory.changeLatLng(
                                        marker.position
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
