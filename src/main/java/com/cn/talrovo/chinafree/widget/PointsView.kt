/*
 * Draws pointNum dots of fixed radius, spaced four radii apart and centred both ways. Each setter
 * stores its value and invalidates, so the next onDraw reflects it. The dot at the selected index
 * is drawn in selectedColor, all others in normalColor.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Page indicator: pointNum dots in a centred row, the selected one in the selected colour.
 */
class PointsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The radius is 3dp, which makes the dot pitch and the requested height both 12dp.
     */
    private val radius = 3 * resources.displayMetrics.density
    private var pointNum = 0
    private var selected = 0
    private var selectedColor = Color.DKGRAY
    private var normalColor = Color.LTGRAY

    fun setPointNum(num: Int) {
        pointNum = num
        invalidate()
    }

    fun setSelectedPosition(position: Int) {
        selected = position
        invalidate()
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
            resolveSize((radius * 4).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val step = radius * 4
        // The start x centres the row: 3 dots with a 36px step on a 300px view start at (300 - 72)
        // / 2 = 114.
        var x = (width - step * (pointNum - 1)) / 2f
        for (i in 0 until pointNum) {
            // A selected index outside 0 until pointNum leaves every dot in normalColor.
            paint.color = if (i == selected) selectedColor else normalColor
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
