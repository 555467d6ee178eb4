package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * A scroll view whose descendants tagged "sticky" stay pinned at the top once scrolled past;
 * getCurrentlyStickingView() is the one pinned now, or null.
 */
class StickyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {

    private val stickyViews = ArrayList<View>()
    private var sticking: View? = null

    /** The height it shows, from its last measure. */
    var viewportHeight = 0
        private set

    fun getCurrentlyStickingView(): View? = sticking

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewportHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        stickyViews.clear()
        collect(this)
        updateSticking()
    }

    private fun collect(view: View) {
        if (view !== this && STICKY_TAG == view.tag) stickyViews.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }

    private fun topInContent(view: View): Int {
        var top = 0
        var v: View = view
        while (v !== this) {
            top += v.top
            v = v.parent as? View ?: break
        }
        return top
    }

    private fun updateSticking() {
        sticking = stickyViews.lastOrNull { topInContent(it) <= scrollY }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateSticking()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        sticking?.let {
            canvas.save()
            canvas.translate(0f, scrollY.toFloat())
            it.draw(canvas)
            canvas.restore()
        }
    }

    companion object {
        const val STICKY_TAG = "sticky"
    }
}
