package com.vincent.abcl.library_core.widget.radius

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * The rounded background of the radius views: 4dp corners, filled with the plain background color
 * the layout gave the view, else transparent.
 */
internal fun View.applyRadiusBackground() {
    val fill = (background as? ColorDrawable)?.color ?: Color.TRANSPARENT
    background = GradientDrawable().apply {
        cornerRadius = 4 * resources.displayMetrics.density
        setColor(fill)
    }
}
