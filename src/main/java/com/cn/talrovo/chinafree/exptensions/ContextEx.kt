/*
 * Decodes a drawable resource ID into a Bitmap through this context's resources.
 */
package com.cn.talrovo.chinafree.exptensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes

fun Context.createBitmap(@DrawableRes res: Int): Bitmap {
    return BitmapFactory.decodeResource(resources, res)
}
