package com.cn.talrovo.chinafree.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a time line left of a list: each row is pushed right by timeLineWidth, a line runs down
 * the middle of that strip and the dot (pointSize px) marks each row, dotTop px below its top.
 */
class TimelineDecoration(
    private val timeLineWidth: Int,
    private val pointSize: Int,
    private val dot: Drawable,
    private val dotTop: Int,
    lineWidth: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = Color.LTGRAY
        strokeWidth = lineWidth.toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = timeLineWidth
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val x = parent.paddingLeft + timeLineWidth / 2
            c.drawLine(x.toFloat(), child.top.toFloat(), x.toFloat(), child.bottom.toFloat(), paint)
            val top = child.top + dotTop - pointSize / 2
            dot.setBounds(x - pointSize / 2, top, x + pointSize / 2, top + pointSize)
            dot.draw(c)
        }
    }
}
