/*
 * Stateless helpers: a tiled text watermark on a bitmap, a character filter for EditText, an
 * installed-package check and dp to pixel rounding.
 */
package com.vincent.abcl.librarybase.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.widget.EditText

object Utils {
    /** 在图片上铺满文字水印，textSize 为 sp，返回新图 */
    fun handlerWaterRemark(context: Context, src: Bitmap, mark: String, textSize: Int): Bitmap {
        // A mutable ARGB_8888 copy, so the caller's bitmap is left unchanged.
        val bitmap = src.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(60, 0, 0, 0)
            this.textSize = textSize * context.resources.displayMetrics.scaledDensity
        }
        // Spacing is text width plus four text sizes across and six text sizes down; at 14 sp and
        // scaledDensity 2 the text is 28 px and rows are 168 px apart.
        val stepX = paint.measureText(mark) + paint.textSize * 4
        val stepY = paint.textSize * 6
        canvas.rotate(-30f, bitmap.width / 2f, bitmap.height / 2f)
        // Running from minus the size to twice it covers the corners the -30° rotation brings into
        // view.
        var y = -bitmap.height.toFloat()
        while (y < bitmap.height * 2) {
            var x = -bitmap.width.toFloat()
            while (x < bitmap.width * 2) {
                canvas.drawText(mark, x, y, paint)
                x += stepX
            }
            y += stepY
        }
        return bitmap
    }

    /** 禁止输入特殊字符 */
    fun setEditTextInhibitInputSpeChat(editText: EditText) {
        val special = Regex("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\]")
        // Appended to existing filters; null keeps the input as typed, otherwise the inserted text
        // loses the listed characters, so pasting a@b gives ab.
        editText.filters = editText.filters + InputFilter { source, _, _, _, _, _ ->
            if (special.containsMatchIn(source)) source.replace(special, "") else null
        }
    }

    /** 是否安装了某个应用 */
    fun isAvilible(context: Context, packageName: String): Boolean =
        context.packageManager.getInstalledPackages(0).any { it.packageName == packageName }

    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
