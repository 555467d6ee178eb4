/*
 * Floating action button used as one item of a circular menu. setIconColor only stores a color,
 * and setIcon applies it when it loads the drawable, so setIconColor must come before setIcon to
 * take effect. setColor tints the background directly.
 */
package com.ralvalix.circlemenu

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.cn.talrovo.chinafree.widget.circlemenu.setTintCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton

class CircleMenuButton : FloatingActionButton {

    /**
     * Remains -1 until setIcon is called.
     */
    internal var iconResId: Int = -1

    private var iconColor: Int = -1

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        isClickable = true
    }

    internal fun setIcon(iconResId: Int) {
        this.iconResId = iconResId
        // The !! throws if the resource yields no drawable.
        val icon = ContextCompat.getDrawable(context, iconResId)!!
        // Applies whatever iconColor holds at this moment. Later color changes do not reach the
        // current icon.
        icon.setTintCompat(iconColor)
        setImageDrawable(icon)
    }

    fun setIconColor(buttonIconsColor: Int) {
        iconColor = buttonIconsColor
    }

    internal fun setColor(color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }
}
