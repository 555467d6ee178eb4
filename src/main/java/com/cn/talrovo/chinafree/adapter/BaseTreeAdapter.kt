/*
 * Flattens a list of TreeNode roots into the row list a RecyclerView shows, and keeps that list in
 * step as branches open and close. setData rebuilds showData from scratch. expandItem, closeItem
 * and notifyItemRemoved splice it in place and send matching range notifications.
 */
package com.cn.talrovo.chinafree.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseTreeAdapter<T, VH : RecyclerView.ViewHolder>() : RecyclerView.Adapter<VH>() {
    /**
     * Top-level nodes as given to setData; read only when showData is rebuilt.
     */
    private val mData = mutableListOf<TreeNode<T>>()
    /**
     * Visible rows in display order: each node followed by its visible descendants.
     */
    private val showData = mutableListOf<TreeNode<T>>()

    fun setData(data: List<TreeNode<T>>) {
        mData.clear()
        mData.addAll(data)
        formatShowData()
    }

    override fun getItemCount(): Int = showData.size

    fun expandItem(adapterPosition: Int) {
        val item = getShowItem(adapterPosition)
        item ?: return
        if (!item.isExpanded) {
            item.isExpanded = true
            val formatItem = formatItem(item)
            // Descendants go right after the parent row, so the inserted range starts at
            // adapterPosition + 1.
            showData.addAll(adapterPosition + 1, formatItem)
            notifyItemRangeInserted(adapterPosition + 1, formatItem.size)
        }
    }

    fun closeItem(adapterPosition: Int) {
        val item = getShowItem(adapterPosition)
        item ?: return
        if (item.isExpanded) {
            // Descendants keep their own flags, so reopening this node also shows its inner open
            // branches again.
            val formatItem = formatItem(item)
            item.isExpanded = false
            showData.removeAll(formatItem.toSet())
            notifyItemRangeRemoved(adapterPosition + 1, formatItem.size)
        }
    }

    fun changeExpandStatus(adapterPosition: Int) {
        val item = getShowItem(adapterPosition)
        item ?: return
        if (item.isExpanded) {
            closeItem(adapterPosition)
        } else {
            expandItem(adapterPosition)
        }
    }

    fun notifyItemChanged(item: T) {
        val indexOfFirst = showData.indexOfFirst { it.data == item }
        if (indexOfFirst in showData.indices) {
            notifyItemChanged(indexOfFirst)
        }
    }

    fun notifyItemRemoved(item: T) {
        val indexOfFirst = showData.indexOfFirst { it.data == item }
        if (indexOfFirst in showData.indices) {
            val node = showData[indexOfFirst]
            // An open node's visible descendants sit directly below it, so they are removed along
            // with it.
            val count = if (node.isExpanded) formatItem(node).size + 1 else 1
            showData.subList(indexOfFirst, indexOfFirst + count).clear()
            notifyItemRangeRemoved(indexOfFirst, count)
        }
    }

    fun getShowItem(adapterPosition: Int): TreeNode<T>? {
        if (adapterPosition !in showData.indices) {
            return null
        }
        return showData[adapterPosition]
    }

    private fun formatShowData() {
        showData.clear()
        mData.forEach {
            showData.add(it)
            if (it.isExpanded) {
                showData.addAll(formatItem(it))
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Pre-order walk of the visible subtree under data, leaving out data itself. Children are
     * pushed in reverse so the first child pops first, and a child's own children are pushed only
     * when it is expanded. Example: children B (open, holding B1 and B2) and C give B, B1, B2, C.
     */
    private fun formatItem(data: TreeNode<T>): List<TreeNode<T>> {
        val result = mutableListOf<TreeNode<T>>()
        val stack = data.children.reversed().toMutableList()
        while (stack.isNotEmpty()) {
            val pop = stack.removeAt(stack.size - 1)
            result.add(pop)
            if (pop.hasShowChildren()) {
                pop.children.reversed().forEach {
                    stack.add(it)
                }
            }
        }
        return result
    }
}
