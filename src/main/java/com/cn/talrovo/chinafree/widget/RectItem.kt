package com.cn.talrovo.chinafree.widget

import android.content.res.Resources
import android.util.TypedValue

/**
 * A rectangle of the process-flow chart: its bounds in px and the node it shows.
 */
abstract class RectItem : IDrawItem {
    var left: Float = 0f
    var top: Float = 0f
    var width: Float = 0f
    var height: Float = 0f
    var obj: JqlcItem? = null

    fun setWidth(width: Int) {
        this.width = width.toFloat()
    }

    fun setHeight(height: Int) {
        this.height = height.toFloat()
    }

    //sp转px
    fun getTextSize(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)
}
