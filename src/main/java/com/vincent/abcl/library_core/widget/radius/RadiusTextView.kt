/*
 * An AppCompat TextView that, when built, gets a 4dp rounded background in the layout's plain
 * colour, else transparent.
 */
package com.vincent.abcl.library_core.widget.radius

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RadiusTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        applyRadiusBackground()
    }
}
