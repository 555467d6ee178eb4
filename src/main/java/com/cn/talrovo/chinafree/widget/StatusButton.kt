/*
 * Draws a rounded card on a canvas: a shadowed outer rectangle in borderColor, an inner rectangle
 * in fillColor inset by borderWidth, then up to three text lines stacked and centered in both
 * directions. setColorByJqlcItem swaps the fill and text colours from an item's status, and onDraw
 * uses whatever colours are set at the next draw. Blank text lines are left out both when
 * getAllTextHeight measures the block and when onDraw draws it, so the remaining lines stay
 * centered. One Paint is shared by every drawing step, so each step sets the colour, size and
 * shadow it needs.
 */
package com.cn.talrovo.chinafree.widget

import android.graphics.Canvas
import android.graphics.Paint

import com.cn.talrovo.chinafree.exptensions.dp2px
import com.vincent.abcl.librarybase.utils.AppManager

class StatusButton(val t: Int) : RectItem() {

    private val mPaint = Paint()
    var fillColor: Int = 0xffefefef.toInt()
    var borderColor: Int = 0xffffffff.toInt()
    var borderWidth: Int = dp2px(2)

    var text1: String = ""
    var text2: String = ""
    var text3: String = ""

    var text1Color: Int = 0xff333333.toInt()
    var text1Size: Float = 44f
    var text2Color: Int = 0xff888888.toInt()
    var text2Size: Float = 28f
    var text3Color: Int = 0xff888888.toInt()
    var text3Size: Float = 16f

    var radius: Float = dp2px(6).toFloat()


    var textTopPadding: Int = dp2px(2)

    /**
     * Status 1 or 2 gives the light scheme and 3 gives the dark one with white text; any other
     * value restores the same colours the fields start with.
     */
    fun setColorByJqlcItem(lc: JqlcItem) {
        when (lc.status) {
            1, 2 -> {
                //浅蓝色
                fillColor = 0xffcee3fb.toInt()
                text1Color = 0xff333333.toInt()
                text2Color = 0xff888888.toInt()
                text3Color = 0xff888888.toInt()
            }
            3 -> {
                //深蓝颜色
                fillColor = 0xff5686ef.toInt()
                text1Color = 0xffFFFFFF.toInt()
                text2Color = 0xffFFFFFF.toInt()
                text3Color = 0xffFFFFFF.toInt()
            }
            else -> {
                fillColor = 0xffefefef.toInt()
                text1Color = 0xff333333.toInt()
                text2Color = 0xff888888.toInt()
                text3Color = 0xff888888.toInt()
            }
        }
    }

    /**
     * This block runs after the property initializers above it, so the text sizes declared as 44,
     * 28 and 16 are replaced here by getTextSize results.
     */
    init {
        setWidth(dp2px(90))
        setHeight(dp2px(45))
        mPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        AppManager.currentActivity().resources.displayMetrics
        text1Size = getTextSize(14f)
        text2Size = getTextSize(10f)
        text3Size = getTextSize(5f)
    }

    override fun onDraw(canvas: Canvas) {
        //绘制边框阴影
        mPaint.color = borderColor
        // The shadow is drawn around the outer rectangle only, blurred evenly with no offset.
        mPaint.setShadowLayer(dp2px(3).toFloat(), 0f, 0f, 0x33000000)
        canvas.drawRoundRect(left, top, left + width, top + height, radius, radius, mPaint)

        //清除阴影
        mPaint.setShadowLayer(0f, 0f, 0f, 0)

        //绘制内部的矩形
        mPaint.color = fillColor
        // Insetting by borderWidth on each side leaves a ring of borderColor that wide, and
        // reducing the corner radius by the same amount keeps the ring even at the corners.
        canvas.drawRoundRect(left + borderWidth, top + borderWidth,
                left + width - borderWidth,
                top + height - borderWidth,
                radius - borderWidth, radius - borderWidth, mPaint)

        // The text block is centered vertically, e.g. height 100 with 60 of text starts at top +
        // 20.
        var currentTop = top + (height - getAllTextHeight()) / 2

        if (!text1.isBlank()) {
            drawCenterText(canvas, text1, text1Size, text1Color, currentTop)
            // The next line starts this line's size plus padding lower, which matches how
            // getAllTextHeight sums the block.
            currentTop += text1Size + textTopPadding
        }
        if (!text2.isBlank()) {
            drawCenterText(canvas, text2, text2Size, text2Color, currentTop)
            currentTop += text2Size + textTopPadding
        }
        if (!text3.isBlank()) {
            drawCenterText(canvas, text3, text3Size, text3Color, currentTop)
        }
    }

    private fun drawCenterText(canvas: Canvas, text: String, textSize: Float, textColor: Int, top: Float) {
        mPaint.color = textColor
        mPaint.textSize = textSize
        // drawText takes a baseline, so top + textSize puts the baseline one text size below the
        // line's top edge.
        canvas.drawText(text, getTextStartX(mPaint.measureText(text)), top + textSize, mPaint)
    }

    /**
     * Sums the sizes of non-blank lines plus one padding between each pair, e.g. sizes 44 and 28
     * with padding 2 give 74; with no lines the max clamps the padding count to zero and the
     * result is 0.
     */
    private fun getAllTextHeight(): Float {
        var height = 0f
        var num = 0
        if (!text1.isBlank()) {
            height += text1Size
            num++
        }
        if (!text2.isBlank()) {
            height += text2Size
            num++
        }
        if (!text3.isBlank()) {
            height += text3Size
            num++
        }
        height += Math.max(0, (num - 1)) * textTopPadding
        return height
    }

    /**
     * E.g. width 200 and text width 80 start at left + 60.
     */
    private fun getTextStartX(textWidth: Float): Float {
        //文字起始绘制为居中
        return left + (width - textWidth) / 2
    }

    override fun getType(): Int = t
}
