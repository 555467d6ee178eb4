/*
 * Strokes the inherited path as a rounded, anti-aliased dashed line in the inherited color and
 * width, 1dp wide by default.
 */
package com.cn.talrovo.chinafree.widget

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.cn.talrovo.chinafree.exptensions.dp2px

class DashedLine : Line() {
    private val mPaint = Paint()
    override fun onDraw(canvas: Canvas) {
        // Color and width are read on every draw, so later changes to the inherited values take
        // effect.
        mPaint.color = lineColor
        mPaint.strokeWidth = lineWidth.toFloat()
        canvas.drawPath(mPath, mPaint)
    }

    override fun getType(): Int = -1

    init {
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        // 画笔基线长度
        mPaint.pathEffect = DashPathEffect(floatArrayOf(20f, 12f), 0f)
        mPaint.strokeCap = Paint.Cap.ROUND
        // Set after Line's constructor has run, so it replaces that value.
        lineWidth = 1.dp2px.toFloat()
    }
}
