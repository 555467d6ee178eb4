package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * A LinearLayout whose children get no touches (a read-only form); it can be switched back on.
 */
class NoClickLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var noClick = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = noClick || super.onInterceptTouchEvent(ev)
}
