/*
 * A RelativeLayout that consumes every touch on itself. It turns a touch into a click only when
 * the finger lifts without having moved more than 10 pixels on either axis from where it went
 * down.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import kotlin.math.abs

class DragChildRelativeLayout(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {
    //用来记录是否发生了移动
    private var isMove = false
    /**
     * Where the finger went down, in view pixels.
     */
    private var dx = 0f
    private var dy = 0f

    override fun onTouchEvent(event: MotionEvent?): Boolean {
       cEvent(event)
        // Claiming every event keeps MOVE and UP coming to this view.
        return true
    }

    private fun cEvent(event: MotionEvent?) {
        event ?: return
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                isMove = false
                dx = event.x
                dy = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                //当手指移动距离超过10，则判断为移动了
                if (isMove || abs(event.x - dx) > 10 || abs(event.y - dy) > 10) {
                    isMove = true
                }
            }
            MotionEvent.ACTION_UP -> if (!isMove) {
                performClick()
            }
        }
    }
}
