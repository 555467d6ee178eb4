/*
 * Paints a custom background for a LinearLayout. On each dispatchDraw pass it draws a cached
 * mipmap image into the top-right corner, then a white filled path over the rest, and only then
 * lets the children draw on top. The white path is two rounded rectangles rebuilt from the current
 * width and height: one to the left of the image and one below it, so together with the image they
 * cover the view.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.exptensions.dp2px

class JqDetailBgView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * Size of the corner image. The top white rectangle stops this far from the right edge and the
     * lower one starts at this height, so the image and the white shape meet edge to edge.
     */
    private val drawableWidth = 105.dp2px()
    private val drawableHeight = 60.dp2px()

    private val radius = 8.dp2px().toFloat()

    private val paint = Paint()
    private val path = Path()

    private val whiteRectF1 = RectF()
    private val whiteRectF2 = RectF()

    init {
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    private var bgDrawable: Drawable? = null

    /**
     * Loads the drawable on the first call and reuses it from bgDrawable afterwards; the !! relies
     * on ResourcesCompat returning a drawable for that id.
     */
    private fun getBgDrawable(): Drawable {
        if (bgDrawable == null) {
            bgDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_btn_jq_status, null)
        }
        return bgDrawable!!
    }

    private fun resetPath() {
        path.reset()

        whiteRectF1.set(0f, 0f, width.toFloat() - drawableWidth, drawableHeight.toFloat())
        whiteRectF2.set(0f, drawableHeight.toFloat(), width.toFloat(), height.toFloat())

        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top-left corner is rounded and the right edge meets the image square.
        path.addRoundRect(
            whiteRectF1,
            floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, 0f, 0f),
            Path.Direction.CW
        )
        // Only the two bottom corners are rounded, because the top edge joins both the strip above
        // and the image.
        path.addRoundRect(
            whiteRectF2,
            floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius),
            Path.Direction.CW
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // draw res background
        val drawable = getBgDrawable()
        drawable.setBounds(width - drawableWidth, 0, width, drawableHeight)
        drawable.draw(canvas)

        // draw white shape fill
        resetPath()
        canvas.drawPath(path, paint)

        // Called after the background so that child views paint over the image and the white
        // shape.
        super.dispatchDraw(canvas)
    }
}
