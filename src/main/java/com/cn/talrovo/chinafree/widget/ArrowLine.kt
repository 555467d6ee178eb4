/*
 * Draws a polyline with small arrow images placed midway along its segments, each turned to point
 * along its segment. The base Line holds the points, path, color and width, and this subclass
 * strokes that path. Every addPoint rebuilds the arrow list in resetArrowPoint, which stores a
 * rectangle, an angle and the color flag for each segment long enough. onDraw rotates the canvas
 * around each rectangle's centre and draws the blue or gray arrow drawable; both drawables are
 * loaded lazily and released while hasArrow is false.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.exptensions.dp2px
import kotlin.math.atan2

open class ArrowLine(val context: Context) : Line() {

    protected val colorGray = -0x171819
    protected val colorBlue = -0xa97911

    /**
     * Setting it recolors the line at once; arrows copy the flag only when resetArrowPoint builds
     * them.
     */
    var isBlue = true
        set(value) {
            field = value
            lineColor = if (field) colorBlue else colorGray
        }

    private val mPaint = Paint()

    protected val mArrowPoint = arrayListOf<ImagePosition>()

    var hasArrow = true

    init {
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        lineWidth = dp2px(4).toFloat()
    }


    private var mBlueDrawable: Drawable? = null
    private var mGrayDrawable: Drawable? = null

    /**
     * With hasArrow false, the cached drawables are detached and dropped and null is returned, so
     * onDraw draws no arrows.
     */
    private fun getDrawable(isBlue: Boolean): Drawable? {
        return if (!hasArrow) {
            mBlueDrawable?.let {
                it.callback = null
                mBlueDrawable = null
            }
            mGrayDrawable?.let {
                it.callback = null
                mGrayDrawable = null
            }
            null
        } else {
            if (isBlue) {
                getBlueD()
            } else {
                getGrayD()
            }
        }
    }

    /**
     * Loaded on first use and reused for every later arrow.
     */
    private fun getBlueD(): Drawable {
        if (mBlueDrawable == null) {
            mBlueDrawable =
                ContextCompat.getDrawable(context, R.mipmap.icon_jqlc_arrow_blue)
        }
        return mBlueDrawable!!
    }

    private fun getGrayD(): Drawable {
        if (mGrayDrawable == null) {
            mGrayDrawable =
                ContextCompat.getDrawable(context, R.mipmap.icon_jqlc_arrow_gray)
        }
        return mGrayDrawable!!
    }

    override fun onDraw(canvas: Canvas) {
        mPaint.color = lineColor
        mPaint.strokeWidth = lineWidth
        canvas.drawPath(mPath, mPaint)

        mArrowPoint.forEach {
            getDrawable(it.isBlue)?.let { arrowDrawable ->
                canvas.save()
                // save and restore keep each arrow's rotation from affecting the next arrow and
                // later drawing.
                canvas.rotate(it.angle, it.x + it.width / 2F, it.y + it.height / 2F)
                arrowDrawable.setBounds(it.x, it.y, it.x + it.width, it.y + it.height)
                arrowDrawable.draw(canvas)
                canvas.restore()
            }

        }
    }

    override fun addPoint(pointF: PointF) {
        super.addPoint(pointF)
        resetArrowPoint()
    }


    /**
     * Segments of dp2px(15) or less get no arrow. Points (0,0) then (0,100) give a centre of
     * (0,50) and an atan2 angle of 90, so the drawable is stored with rotation 0.
     */
    protected open fun resetArrowPoint() {
        mArrowPoint.clear()
        points.forEachIndexed { index, pointF ->
            if (index > 0) {
                val pre = points[index - 1]
                if (getDistance(pointF, pre) > dp2px(15)) {
                    // The centre is truncated to whole pixels, and the rectangle is offset by half
                    // its size so it sits centred on it.
                    val center = ((pre.x + pointF.x) / 2F).toInt() to ((pre.y + pointF.y) / 2F).toInt()
                    val drawableW = dp2px(10)
                    val drawableH = dp2px(7)
                    val angle = getAnge(pre.x, pre.y, pointF.x, pointF.y)
                    mArrowPoint.add(
                        ImagePosition(
                            center.first - drawableW / 2,
                            center.second - drawableH / 2,
                            drawableW, drawableH,
                            angle - 90F,
                            isBlue
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns degrees in the range -180 to 180 from the positive x axis; with y growing downward,
     * a segment from (0,0) to (10,10) gives 45.
     */
    protected fun getAnge(startX: Float, startY: Float, endX: Float, endY: Float): Float {
        val dx: Float = endX - startX
        val dy: Float = endY - startY
        return Math.toDegrees(atan2(dy.toDouble(), dx.toDouble()).toFloat().toDouble()).toFloat()
    }

    /**
     * Plain Euclidean distance, so (0,0) and (3,4) are 5 apart.
     */
    private fun getDistance(p1: PointF, p2: PointF): Float {
        return Math.sqrt(((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y)).toDouble())
            .toFloat()
    }

    /**
     * Returns the midpoint of two coordinates, so 10 and 30 give 20.
     */
    protected fun getCenterPoint(startX: Float, endX: Float): Float {
        return (startX + endX) / 2
    }

    override fun getType(): Int = -2
}
