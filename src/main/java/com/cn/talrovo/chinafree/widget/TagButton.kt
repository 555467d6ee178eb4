/*
 * Draws a tag: a background drawable sized drawableWidth by drawableHeight at the item's left and
 * top. Inside it goes an optional text line, and an optional time line goes below it, both drawn
 * with one paint.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.exptensions.dp2px

class TagButton(val context: Context) : RectItem() {
    var text: String = ""
    var time: String = ""

    var textColor: Int = 0x88333333.toInt()
    var textSize: Float = getTextSize(8f)
    var textPaddingStart: Int = dp2px(2)


    private var mDrawable: Drawable? = null

    /**
     * The drawable is loaded on the first call and reused after; the !! throws if ContextCompat
     * returns null.
     */
    private fun getDrawable(): Drawable {

        if (mDrawable == null) {
            mDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_jqlc_tag_bg)
        }
        return mDrawable!!
    }

    private val mPaint: Paint = Paint()
    var drawableWidth = dp2px(27).toFloat()
    var drawableHeight = dp2px(14).toFloat()
    /**
     * Colour and size are copied into mPaint only once, so later changes to textColor or textSize
     * do not change the drawn text, though textSize still moves the text positions.
     */
    init {
        setWidth(dp2px(27))
        setHeight(dp2px(14))
        mPaint.apply {
            color = textColor
            this.textSize = this@TagButton.textSize
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        //绘制背景
        val drawable = getDrawable()
        drawable.setBounds(left.toInt(), top.toInt(),
                (left + drawableWidth).toInt(),
                (top + drawableHeight).toInt())
        drawable.draw(canvas)

        if (!text.isBlank()) {
            // The baseline sits 5/11 of (drawableHeight + textSize) below top, e.g. 14 and 8 give
            // 10.
            canvas.drawText(text, left + textPaddingStart, top + (drawableHeight + textSize)*5/11, mPaint)
        }

        if (!time.isBlank()) {
            // The time baseline lies below the drawable's bottom edge by textSize plus dp2px(1).
            canvas.drawText(time, left + textPaddingStart, top + drawableHeight + textSize + dp2px(1), mPaint)
        }

    }

    override fun getType(): Int = 2
}
