/*
 * Attaches an ItemTouchHelper to a RecyclerView backed by a BaseQuickAdapter, so items drag in any
 * direction while swiping stays off. Each accepted move reorders adapter.data in place, tells the
 * adapter, then the listener.
 */
package com.cn.talrovo.chinafree.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

object DragItemTouchHelperUtil {

    /** Told after an item has been dragged from one position to another. */
    interface OnMoveListener {
        fun onMoved(fromPosition: Int, toPosition: Int) {}
    }

    /** Lets the list's items be reordered by long-press dragging; the adapter's data follows. */
    fun attachHelper(recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>, listener: OnMoveListener): ItemTouchHelper {
        val callback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                // Positions are -1 while a holder is being laid out or removed; such moves are
                // refused.
                if (from < 0 || to < 0 || from >= adapter.data.size || to >= adapter.data.size) return false
                // Adjacent swaps carry the item to its slot and shift the ones between by one:
                // from 1 to 3 swaps (1,2) then (2,3), so [a,b,c,d] becomes [a,c,d,b].
                if (from < to) for (i in from until to) Collections.swap(adapter.data, i, i + 1)
                else for (i in from downTo to + 1) Collections.swap(adapter.data, i, i - 1)
                adapter.notifyItemMoved(from, to)
                // Called for each step of a drag, not once on release.
                listener.onMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }
        return ItemTouchHelper(callback).apply { attachToRecyclerView(recyclerView) }
    }
}
