// Stand-in for EasyAndroid's EasyDimension (not served here): dip to pixels with the display
// metrics.
package com.haoge.easyandroid.easy

import android.content.res.Resources
import android.util.TypedValue

class EasyDimension private constructor(private val dip: Float) {
    fun toPX(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().displayMetrics)

    companion object {
        fun withDIP(value: Float) = EasyDimension(value)
    }
}
