/*
 * Draws a report marker as a RectItem straight onto a canvas. An icon is centered horizontally at
 * the item's top, an optional label is placed under it, and an optional time string is drawn to
 * the right of the rectangle.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.exptensions.dp2px

class ReportButton(
        val context: Context
) : RectItem() {
    var text = ""
    var textColor = 0xff333333.toInt()
    var textSize = getTextSize(9f)
    var time = ""

    private var drawableWidth = dp2px(20)
    private var drawableHeight = dp2px(18)

    /**
     * Color and size are copied into the paint only in init. Later changes to textColor or
     * textSize do not affect drawing.
     */
    private val mPaint = Paint()

    init {
        mPaint.isAntiAlias = true;
        setHeight(dp2px(30))
        setWidth(dp2px(26))
        mPaint.color = textColor
        mPaint.textSize = textSize

    }

    private var mDrawable: Drawable? = null

    /**
     * Loads the icon on the first draw and caches it for later draws.
     */
    private fun getDrawable(): Drawable {
        if (mDrawable == null) {
            mDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_jqlc_report)
        }
        return mDrawable!!
    }

    override fun getType(): Int {
        return 1
    }

    override fun onDraw(canvas: Canvas) {
        getDrawable().apply {
            // The icon is centered horizontally: with a 26dp width and a 20dp icon, it starts 3dp
            // right of the left edge.
            val l = (left + (width - drawableWidth) / 2f).toInt()
            setBounds(l, top.toInt(), l + drawableWidth, top.toInt() + drawableHeight)
            draw(canvas)
        }

        if (!text.isBlank()) {
            val m = mPaint.measureText(text)
            // The label is centered horizontally, with its baseline one text height below the
            // icon's bottom.
            canvas.drawText(text, left + ((width - m) / 2f), top + drawableHeight + textSize, mPaint)
        }

        if (!time.isBlank()) {
            // The time text starts 2dp past the right edge, with its baseline at the vertical
            // middle.
            canvas.drawText(time, left + width + dp2px(2), top + height / 2f, mPaint)
        }
    }

}
