package com.cn.talrovo.chinafree.adapter

import android.view.View
import com.amap.api.maps.model.Marker

/** The close button of a water source's info window: hides the window of its marker. */
class WaterCloseClickListener(private val marker: Marker) : View.OnClickListener {
    override fun onClick(v: View?) {
        marker.hideInfoWindow()
    }
}
