/*
 * Null-tolerant helpers that size, copy and tint Drawables. The sizing and tint helpers act on the
 * instance passed in, and the tint helpers return that same instance, skipping work when it or the
 * argument is null.
 */
package com.vincent.abcl.library_core.util

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtil {

    /**
     * A negative size falls back to the intrinsic one. For example, width -1 and height 48 give
     * bounds (0, 0, intrinsicWidth, 48).
     */
    fun setDrawableWidthHeight(drawable: Drawable?, width: Int, height: Int) {
        drawable?.setBounds(0, 0,
            if (width >= 0) width else drawable.intrinsicWidth,
            if (height >= 0) height else drawable.intrinsicHeight)
    }

    /**
     * Returns null when the drawable or its constant state is null.
     */
    fun getNewDrawable(drawable: Drawable?): Drawable? = drawable?.constantState?.newDrawable()

    fun setTintDrawable(drawable: Drawable?, @ColorInt color: Int): Drawable? {
        drawable?.let {
            DrawableCompat.setTint(drawable, color)
        }
        return drawable
    }

    fun setTintDrawable(drawable: Drawable?, tint: ColorStateList?): Drawable? {
        drawable?.let {
            // A null tint list leaves the drawable unchanged.
            tint?.let { DrawableCompat.setTintList(drawable, tint) }
        }
        return drawable
    }

    fun setTintMode(drawable: Drawable?, tintMode: PorterDuff.Mode?): Drawable? {
        if (drawable != null && tintMode != null) DrawableCompat.setTintMode(drawable, tintMode)
        return drawable
    }
}
