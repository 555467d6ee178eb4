/*
 * Wraps a map marker together with its source bitmap so the icon can be redrawn at a clamped
 * scale. changeBm swaps the stored bitmap and also passes the same resource to the marker's
 * setImage, so later scaling starts from the new image.
 */
package com.cn.talrovo.chinafree.ui.warn.command

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.cn.talrovo.chinafree.exptensions.scale
import com.cn.talrovo.chinafree.exptensions.setImage
import com.vincent.abcl.librarybase.utils.AppManager

class ScaleMarker {
    val marker: Marker
    var bm: Bitmap

    constructor(mk: Marker, icon: Int) {
        marker = mk
        bm = BitmapFactory.decodeResource(AppManager.currentActivity().resources, icon)
    }

    constructor(marker: Marker, bm: Bitmap) {
        this.marker = marker
        this.bm = bm
    }

    /**
     * 按比例放大缩小marker
     */
    fun scale(value: Float) {
        var value = value
        // Clamps the factor to 0.2..1: for example, 1.5 becomes 1 and 0.1 becomes 0.2.
        if (value > 1) {
            value = 1f
        }
        if (value < 0.2f) {
            value = 0.2f
        }
        // Each call scales from the stored bm rather than the marker's current icon, so repeated
        // calls do not compound.
        val mbitmap = scale(bm, value)
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(mbitmap))
    }

    fun changeBm(icon: Int) {
        // Replaces the source bitmap so that later scale calls start from this icon.
        bm = BitmapFactory.decodeResource(AppManager.currentActivity().resources, icon)
        marker.setImage(icon)
    }
}
