/*
 * Scales both sides by the factor with filtering; 200x100 at 0.5 gives 100x50, fractions
 * truncated.
 */
package com.cn.talrovo.chinafree.exptensions

import android.graphics.Bitmap

fun Bitmap.scale(scaleFactor: Float): Bitmap =
        Bitmap.createScaledBitmap(
                this,
                (this.width * scaleFactor).toInt(),
                (this.height * scaleFactor).toInt(), true
        )
