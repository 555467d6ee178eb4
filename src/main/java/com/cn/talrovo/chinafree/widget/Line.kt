/*
 * Base for drawable lines. It collects points and rebuilds one Path through all of them whenever a
 * point is added, leaving mPath, lineColor and lineWidth for subclasses to draw with. By default
 * each interior point becomes a rounded corner: the path stops 20 units before the point and
 * curves through it to 20 units after.
 */
package com.cn.talrovo.chinafree.widget

import android.graphics.Path
import android.graphics.PointF
import kotlin.math.sqrt

abstract class Line : IDrawItem {
    var lineColor: Int = 0xFF5686EF.toInt()
    var lineWidth: Float = 1f

    protected val points = ArrayList<PointF>()

    protected val mPath = Path()

    /**
     * The first point is a moveTo and the last a straight lineTo; with isQuad false every middle
     * point is a plain lineTo as well.
     */
    protected open fun resetPath(p: ArrayList<PointF>, isQuad: Boolean = true) {
        mPath.reset()
        var t = 0
        p.forEach { point ->
            val i = t++
            if (i == 0) {
                mPath.moveTo(point.x, point.y)
            } else if (i == p.size - 1) {
                mPath.lineTo(point.x, point.y)
            } else if (isQuad) {
                val startPoint = p[i - 1]
                val endPoint = p[i + 1]

                // For corner (100,0) between (0,0) and (100,100), mStartPoint is (80,0) and
                // mEndPoint is (100,20), with the corner itself as the quad control point.
                val mStartPoint = getPointAtDistance(point, startPoint, 20f)
                val mEndPoint = getPointAtDistance(point, endPoint, 20f)

                mPath.lineTo(mStartPoint.x, mStartPoint.y)
                mPath.quadTo(point.x, point.y, mEndPoint.x, mEndPoint.y)
            } else {
                mPath.lineTo(point.x, point.y)
            }
        }
    }

    open fun addPoint(pointF: PointF) {
        points.add(pointF)
        resetPath(points)
    }

    /**
     * Throws NoSuchElementException when no point has been added.
     */
    fun last(): PointF {
        return points.last()
    }

    /**
     * Steps distance units from p1 toward p2; if the two points coincide, d is 0 and the result is
     * NaN.
     */
    private fun getPointAtDistance(p1: PointF, p2: PointF, distance: Float): PointF {
        val dx = p2.x - p1.x
        val dy = p2.y - p1.y
        val d = sqrt(dx * dx + dy * dy)
        val x = p1.x + dx / d * distance
        val y = p1.y + dy / d * distance
        return PointF(x, y)
    }
}
