/*
 * Passes each item's offset Rect and adapter position to the caller's lambda, which writes the
 * margins into it; the position can be NO_POSITION (-1).
 */
package com.vincent.abcl.librarybase.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 由调用方按位置给出每一项的边距
 */
class MarginDecoration(private val onGetItemOffsets: (Rect?, Int) -> Unit) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        onGetItemOffsets(outRect, parent.getChildAdapterPosition(view))
    }
}
