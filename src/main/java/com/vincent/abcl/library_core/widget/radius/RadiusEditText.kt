/*
 * An AppCompat EditText that rounds its background to 4dp corners when built and keeps the
 * layout's plain colour.
 */
package com.vincent.abcl.library_core.widget.radius

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class RadiusEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        applyRadiusBackground()
    }
}
