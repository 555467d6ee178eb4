/*
 * A SwitchCompat that, when built, replaces its background with a 4dp rounded fill of the layout's
 * plain colour.
 */
package com.vincent.abcl.library_core.widget.radius

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class RadiusSwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {
    init {
        applyRadiusBackground()
    }
}
