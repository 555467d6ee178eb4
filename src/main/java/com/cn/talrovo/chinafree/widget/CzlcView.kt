/*
 * Lays out adapter-supplied views in two columns that snake: left then right on one row, right
 * then left on the next. It draws an arrow image in each gap that joins one view to the next. When
 * the adapter data changes, resetChildren rebuilds the children and recycles old views by view
 * type. onMeasure sizes the height from the rows, and onLayout places the children and records one
 * arrow rectangle per link. dispatchDraw then paints those arrows and uses the over variant for
 * arrows whose index is below currentStep.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.Adapter
import android.widget.AdapterView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.exptensions.dp2px

class CzlcView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AdapterView<Adapter>(mContext, attrs, defStyleAttr) {

    /**
     * Ties a child view to the view type it was made for, so it is handed back as convertView only
     * for a position of that same type.
     */
    private data class Item(val view: View, val viewType: Int, var position: Int)
    /**
     * Area to paint one arrow in, plus its kind from 0 to 3, which picks a pair of entries in
     * arrowDrawableIds.
     */
    private data class Arrow(val rect: Rect, val type: Int)

    /**
     * Arrow k joins child k to child k + 1, and arrows with k below this value use the over
     * drawable; e.g. 2 marks the arrows 0→1 and 1→2.
     */
    var currentStep = 0
    private var mAdapter: Adapter? = null
    private val startMargin = 20.dp2px
    private val endMargin = 20.dp2px
    private val childTopMargin = 8.dp2px

    // 存放可重用的View
    private val mCacheViews = SparseArray<ArrayList<Item>>()
    /**
     * Items attached as children right now, in adapter order.
     */
    private val useItems = ArrayList<Item>()

    private var arrows = ArrayList<Arrow>()
    private val arrowDrawables = HashMap<Int, Drawable>()
    /**
     * Keyed by arrow type * 2, plus 1 for the over variant, so each of the four types has a plain
     * and an over image.
     */
    private val arrowDrawableIds = hashMapOf(
        0 to R.mipmap.icon_czlc_arrow_1,
        1 to R.mipmap.icon_czlc_arrow_1e,
        2 to R.mipmap.icon_czlc_arrow_3,
        3 to R.mipmap.icon_czlc_arrow_3e,
        4 to R.mipmap.icon_czlc_arrow_2,
        5 to R.mipmap.icon_czlc_arrow_2e,
        6 to R.mipmap.icon_czlc_arrow_4,
        7 to R.mipmap.icon_czlc_arrow_4e
    )

    /**
     * Walks the children in order, passes each one's top to lc and returns the total height. Each
     * even index starts a row and adds its height plus childTopMargin. With 100px views and an 8px
     * margin, children 0 and 1 get top 8, children 2 and 3 get top 116, and four children return
     * 216. Without lc no rect is filled, so the onMeasure pass only clears the arrows and the
     * onLayout pass rebuilds them.
     */
    private fun cChild(lc: ((child: View, top: Int, leftPosition: Boolean, rect: Rect) -> Unit)? = null): Int {
        var top = 0
        val lastRect = Rect()
        val rect = Rect()
        arrows.clear()
        children.forEachIndexed { index, view ->
            val h = view.measuredHeight
            if (index % 2 == 0) {
                top += h + childTopMargin
            }
            // Index mod 4 of 0 or 3 goes to the left column and 1 or 2 to the right. The odd child
            // of a row reuses top unchanged, so it lines up with its partner only if their heights
            // match.
            lc?.invoke(view, top - h, index % 4 == 0 || index % 4 == 3, rect)
            // Skipped for the first child, whose lastRect is still empty. The arrow runs from 4dp
            // above the previous child's middle to 4dp below this child's middle.
            if (lastRect.bottom > 0) {
                // The previous child's place in the four-step cycle picks the arrow shape.
                val i = (index - 1) % 4
                val r = Rect()
                val padding = 4.dp2px
                val dp = 10.dp2px
                r.top = (lastRect.top + lastRect.bottom) / 2 - padding
                r.bottom = (rect.top + rect.bottom) / 2 + padding
                val type = when (i) {
                    0 -> {
                        // Left to right within a row, filling the gap between the two children.
                        r.left = lastRect.right
                        r.right = rect.left
                        0
                    }
                    1 -> {
                        // Downward on the right. Both right edges equal width - endMargin, so the
                        // rect is a 10dp strip just past the right column.
                        r.left = lastRect.right
                        r.right = rect.right + dp
                        1
                    }
                    2 -> {
                        // Right to left within a row, filling the gap.
                        r.left = rect.right
                        r.right = lastRect.left
                        2
                    }
                    3 -> {
                        // Downward on the left, as a 10dp strip outside startMargin.
                        r.left = lastRect.left - dp
                        r.right = rect.left
                        3
                    }
                    else -> {
                        i
                    }
                }
                arrows.add(Arrow(r, type))
            }
            // Copied because rect is reused for the next child.
            lastRect.set(rect)
        }
        return top
    }

    /**
     * Places the child in its column at its measured size and writes the same bounds into rect,
     * which cChild uses as the current child's area.
     */
    internal fun layoutChild(child: View, top: Int, leftPosition: Boolean, rect: Rect) {
        rect.top = top
        rect.bottom = top + child.measuredHeight
        if (leftPosition) {
            child.layout(
                startMargin,
                top,
                startMargin + child.measuredWidth,
                top + child.measuredHeight
            )
            rect.left = startMargin
            rect.right = startMargin + child.measuredWidth
        } else {
            child.layout(
                width - endMargin - child.measuredWidth,
                top,
                width - endMargin,
                top + child.measuredHeight
            )
            rect.left = width - endMargin - child.measuredWidth
            rect.right = width - endMargin
        }
    }

    /**
     * Key is type * 2 + over; e.g. type 2 over gives 5. Each resource is loaded once and cached,
     * and null is returned for an unknown key or a failed load.
     */
    private fun getDrawable(type: Int, isOver: Boolean): Drawable? {
        val i = type * 2 + if (isOver) 1 else 0
        val id = arrowDrawableIds[i] ?: return null
        return arrowDrawables[i] ?: return ResourcesCompat.getDrawable(resources, id, null)
            ?.also {
                arrowDrawables[i] = it
            }
    }

    /**
     * Arrows are drawn after the children, so they sit on top.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        arrows.forEachIndexed { index, arrow ->
            val isOver = index < currentStep
            getDrawable(arrow.type, isOver)?.apply {
                bounds = arrow.rect
                draw(canvas)
            }
        }
    }

    /**
     * getDrawable reloads the drawables on the next draw.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        arrowDrawables.forEach { (_, u) ->
            u.callback = null
        }
        arrowDrawables.clear()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        cChild { child, top, leftPosition, rect -> layoutChild(child, top, leftPosition, rect) }
    }

    /**
     * The height comes from cChild's row sum, whatever heightMeasureSpec asks; the width is the
     * spec size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val h = cChild()
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h)
    }

    private val mDataSetObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            resetChildren()
        }

        override fun onInvalidated() {
            resetChildren()
        }
    }

    /**
     * Caches every current child, adds one child back per adapter position, and then requests
     * measure and layout, which rebuild the arrows.
     */
    private fun resetChildren() {
        clear()
        val count = mAdapter?.count ?: 0
        (0 until count).forEach {
            addItem(it)
        }
        requestLayout()
    }

    /**
     * Passes the first cached item of this type as convertView. If the adapter returns a different
     * view, a new Item wraps it. The index equals the position, so child order matches adapter
     * order.
     */
    private fun addItem(position: Int) {
        val adapter = getAdapter() ?: return
        if (adapter.count <= 0) {
            return
        }

        if (position < 0 || position >= adapter.count) {
            return
        }
        val itemViewType = adapter.getItemViewType(position)
        var item = findAndRemoveCacheView(itemViewType)
        val view = adapter.getView(position, item?.view, this)
        if (item == null || item.view !== view) {
            item = Item(view, itemViewType, position)
        }
        addViewInLayout(view, position, view.layoutParams)
        addToUseList(item)
    }

    private fun findAndRemoveCacheView(viewType: Int): Item? {
        return mCacheViews[viewType]?.takeIf { it.isNotEmpty() }?.removeAt(0)
    }

    private fun addToUseList(item: Item) {
        useItems.add(item)
    }

    override fun getAdapter(): Adapter? {
        return mAdapter
    }

    override fun getSelectedView(): View? {
        return null
    }

    /**
     * Also empties the cache, because the new adapter's view types may differ.
     */
    override fun setAdapter(adapter: Adapter?) {
        if (mAdapter == adapter) return
        clear()
        mCacheViews.clear()
        mAdapter?.unregisterDataSetObserver(mDataSetObserver)
        mAdapter = adapter
        adapter?.registerDataSetObserver(mDataSetObserver)
        mAdapter = adapter
        resetChildren()
    }

    private fun clear() {
        // Each pass removes the item from useItems, so the loop ends.
        while (useItems.size > 0) {
            val item = useItems[0]
            removeViewAndAddToCache(item)
        }
    }

    private fun removeViewAndAddToCache(item: Item) {
        useItems.remove(item)
        addToCache(item)
        removeViewInLayout(item.view)
    }

    private fun addToCache(item: Item) {
        var views = mCacheViews[item.viewType]
        if (views == null) {
            views = ArrayList()
            mCacheViews.append(item.viewType, views)
        }
        views.add(item)
    }

    override fun setSelection(position: Int) {

    }
}
