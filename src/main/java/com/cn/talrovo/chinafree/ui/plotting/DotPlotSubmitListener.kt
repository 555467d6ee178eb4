/*
 * Turns a tap on submit into a one-point DrawEntity for the map. For a text plot it first checks
 * the entered text. When the receiver is a PlottingMapFragment, the text is stored there before
 * the point is sent.
 */
package com.cn.talrovo.chinafree.ui.plotting

import android.graphics.PointF
import android.view.View

import com.aries.ui.view.radius.RadiusEditText
import com.cn.talrovo.chinafree.entity.DrawEntity
import com.cn.talrovo.chinafree.listener.ScreenLocationImp
import com.cn.talrovo.chinafree.ui.warn.command.PlottingMapFragment
import com.haoge.easyandroid.easy.EasyToast

/**
 * Hands the screen point under the marker pin to the map; a text plot (6) also hands its text.
 */
class DotPlotSubmitListener(
    private val editPonit: RadiusEditText,
    private val plotType: Int,
    private val screenLocationImp: ScreenLocationImp,
    private val vMarker: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (plotType == 6) {
            // Null or whitespace-only text counts as empty and blocks the submit.
            val text = editPonit.text?.toString()?.trim() ?: ""
            if (text.isEmpty()) {
                EasyToast.DEFAULT.show("请输入标绘文字")
                return
            }
            (screenLocationImp as? PlottingMapFragment)?.plotText = text
        }
        val location = IntArray(2)
        vMarker.getLocationInWindow(location)
        // Takes the bottom centre of the marker in window coordinates. A 40×60 view at (100, 200)
        // gives (120, 260), the tip of a pin standing on the spot.
        val point = PointF(location[0] + vMarker.width / 2f, location[1] + vMarker.height.toFloat())
        screenLocationImp.getScreenLocation(DrawEntity(listOf(point), plotType))
    }
}
