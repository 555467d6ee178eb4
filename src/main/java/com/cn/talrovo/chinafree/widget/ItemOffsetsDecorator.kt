package com.cn.talrovo.chinafree.widget

import android.content.res.Resources
import android.graphics.Rect

/**
 * Offsets of the three-column app grid: every row after the first keeps 12dp above it.
 */
object ItemOffsetsDecorator : (Rect, Int, Int) -> Unit {
    override fun invoke(rect: Rect, index: Int, size: Int) {
        if (index >= 3) rect.top = (12 * Resources.getSystem().displayMetrics.density).toInt()
    }
}
