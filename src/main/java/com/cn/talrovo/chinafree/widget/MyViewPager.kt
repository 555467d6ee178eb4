package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager inside a scroll view: it is as tall as its tallest page, so the pages scroll with
 * the screen. In a StickyScrollView a page is at most the height left below the pinned strip, so
 * a long page (a list) scrolls inside itself once the strip is pinned. Given a fixed height (a
 * weight in a plain layout), it is at least that tall.
 */
class MyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val scroll = generateSequence(parent) { it.parent }.filterIsInstance<StickyScrollView>().firstOrNull()
        val limit = scroll?.let { it.viewportHeight - (it.findViewWithTag<View>(StickyScrollView.STICKY_TAG)?.measuredHeight ?: 0) } ?: 0
        val pageSpec = if (limit > 0) MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST)
        else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if ((child.layoutParams as LayoutParams).isDecor) continue
            child.measure(widthMeasureSpec, pageSpec)
            height = maxOf(height, child.measuredHeight)
        }
        val given = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else 0
        val spec = if (height > 0) MeasureSpec.makeMeasureSpec(maxOf(height, given), MeasureSpec.EXACTLY) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }
}
