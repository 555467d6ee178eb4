package com.cn.talrovo.chinafree.widget.circlemenu

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Tints the drawable itself with one colour. */
fun Drawable.setTintCompat(color: Int) {
    DrawableCompat.setTint(this, color)
}
