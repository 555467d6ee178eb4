/*
 * Extends ArrowLine to draw a line from three points. For each lineType, resetPath decides which
 * route goes to the parent's path and which single segment goes into grayPath. Both routes start
 * from the point getCenterPoint gives for points 0 and 1. onDraw draws grayPath first and the
 * parent's drawing over it. resetArrowPoint places two arrow images, one on each leg, with flags
 * depending on lineType.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF

import com.cn.talrovo.chinafree.exptensions.dp2px

class TLine(context: Context) : ArrowLine(context) {
    private val grayPath = Path()
    private val grayPaint = Paint()

    //默认为向下的线条
    var lineType = TYPE_TO_BOTTOM

    companion object{
        const val TYPE_NORMAL = 0
        const val TYPE_TO_RIGHT = 1
        const val TYPE_TO_BOTTOM = 2
        const val TYPE_RIGHT_BOTTOM = 3
    }

    init {
        grayPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    }

    /**
     * Only TYPE_RIGHT_BOTTOM draws the extra segment in blue; all other types draw it gray, at the
     * parent's lineWidth.
     */
    override fun onDraw(canvas: Canvas) {
        grayPaint.strokeWidth = lineWidth
        grayPaint.color = if (lineType == TYPE_RIGHT_BOTTOM) colorBlue else colorGray
        canvas.drawPath(grayPath, grayPaint)
        super.onDraw(canvas)
    }

    /**
     * Both paths are cleared before the size check, so a list without exactly three points leaves
     * nothing to draw; isQuad is ignored and the parent always gets false.
     */
    override fun resetPath(p: ArrayList<PointF>, isQuad: Boolean) {
        mPath.reset()
        grayPath.reset()
        if (p.size != 3) return
        var c = PointF(getCenterPoint(p[0].x, p[1].x), getCenterPoint(p[0].y, p[1].y))

        // isBlue is true for every type except TYPE_NORMAL.
        isBlue = (lineType != TYPE_NORMAL)

        // NORMAL, TO_RIGHT and RIGHT_BOTTOM build the same paths (parent p0→c→p2, grayPath c→p1)
        // and differ only in colours and arrow flags; TO_BOTTOM gives the parent p0→p1 and
        // grayPath c→p2.
        when (lineType) {
            TYPE_NORMAL -> {
                super.resetPath(arrayListOf(p[0], c, p[2]), false)
                grayPath.moveTo(c.x, c.y)
                grayPath.lineTo(p[1].x, p[1].y)
            }
            TYPE_TO_RIGHT -> {
                super.resetPath(arrayListOf(p[0], c, p[2]), false)
                grayPath.moveTo(c.x, c.y)
                grayPath.lineTo(p[1].x, p[1].y)
            }
            TYPE_TO_BOTTOM -> {
                super.resetPath(arrayListOf(p[0], p[1]), false)
                grayPath.moveTo(c.x, c.y)
                grayPath.lineTo(p[2].x, p[2].y)
            }
            TYPE_RIGHT_BOTTOM -> {
                super.resetPath(arrayListOf(p[0], c, p[2]), false)
                grayPath.moveTo(c.x, c.y)
                grayPath.lineTo(p[1].x, p[1].y)
            }
        }
    }


    /**
     * Reads the parent's points rather than a parameter and needs exactly three. Subtracting half
     * of w and h centers each image box on its point. The first arrow sits at the center point,
     * turned by the p0→p1 angle minus 90. The second sits between that point and p2, turned by its
     * own leg's angle.
     */
    override fun resetArrowPoint() {
        if (points.size != 3) return
        mArrowPoint.clear()
        val w = dp2px(10)
        val h = dp2px(7)
        var centerPoint = PointF(getCenterPoint(points[0].x, points[1].x), getCenterPoint(points[0].y, points[1].y))
        val anger1 = getAnge(points[0].x, points[0].y, points[1].x, points[1].y)

        mArrowPoint.add(ImagePosition(centerPoint.x.toInt() - w / 2, centerPoint.y.toInt() - h / 2, w, h, anger1 - 90, lineType != TYPE_NORMAL))

        val anger2 = getAnge(centerPoint.x, centerPoint.y, points[2].x, points[2].y)
        val centerPoint2 = PointF(getCenterPoint(centerPoint.x, points[2].x), getCenterPoint(centerPoint.y, points[2].y))
        mArrowPoint.add(ImagePosition(centerPoint2.x.toInt() - w / 2, centerPoint2.y.toInt() - h / 2, w, h, anger2 - 90,
                lineType == TYPE_TO_RIGHT || lineType == TYPE_RIGHT_BOTTOM))
    }

    /**
     * Fixed type value for every TLine.
     */
    override fun getType(): Int = -3
}
