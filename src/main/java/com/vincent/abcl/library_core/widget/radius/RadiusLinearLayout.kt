/*
 * A LinearLayout that, when built, turns a plain colour background from the layout into a 4dp
 * rounded one.
 */
package com.vincent.abcl.library_core.widget.radius

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class RadiusLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        applyRadiusBackground()
    }
}
