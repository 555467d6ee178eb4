/*
 * Shows a white, rounded card with a title and a three-column grid of apps backed by CyyyAdapter.
 * bindData fills the title and the list from a SubtypeDcApp. The callers set onItemClick and
 * editClick, and the adapter calls them when an item or its edit button is tapped. openDrag makes
 * the grid items draggable.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusLinearLayout
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.cn.talrovo.chinafree.ui.yyjc.bean.SubtypeDcApp
import com.cn.talrovo.chinafree.utils.DragItemTouchHelperUtil
import com.cn.talrovo.chinafree.exptensions.addItemOffsets
import com.cn.talrovo.chinafree.exptensions.dp2px

class YYGLItemsView(
    context: Context,
    attrs: AttributeSet? = null
) : RadiusLinearLayout(context, attrs) {
    /**
     * Inflates with attachToRoot set to true, so the layout's children sit inside this view.
     * Because properties initialise in declaration order, this inflation must come before the
     * findViewById calls below.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.view_yygl_yys, this, true)
    private val titleView = findViewById<TextView>(R.id.title)
    private val listView = findViewById<RecyclerView>(R.id.list)

    /**
     * Passes this view as the adapter's owner. The callbacks declared below are read at click
     * time, so setting them after construction still takes effect.
     */
    private val mCyyyAdapter = CyyyAdapter(this)
    init {
        delegate.setBackgroundColor(Color.WHITE)
        delegate.setRadius(dp2px(6))
        orientation = VERTICAL
        setPadding(0, dp2px(12), 0, dp2px(12))
        listView.adapter = mCyyyAdapter
        listView.layoutManager = GridLayoutManager(context,3)
        listView.addItemOffsets(ItemOffsetsDecorator)
    }

    var onItemClick: ((DcApp) -> Unit)? = null
    var editClick: ((DcApp) -> Unit)? = null

    fun bindData(item: SubtypeDcApp) {
        titleView.text = item.value
        // Compares the adapter's current data with item.children by equality. When they differ,
        // setNewInstance is used, and when they are equal, setList is used instead.
        if (mCyyyAdapter.data != item.children) mCyyyAdapter.setNewInstance(item.children)
        else mCyyyAdapter.setList(item.children)
    }

    fun openDrag() {
        // Attaches the drag helper to the grid with a listener that overrides nothing.
        DragItemTouchHelperUtil.attachHelper(listView, mCyyyAdapter, object : DragItemTouchHelperUtil.OnMoveListener {})
    }

}
