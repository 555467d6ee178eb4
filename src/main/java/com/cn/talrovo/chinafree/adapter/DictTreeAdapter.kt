/*
 * Shows ITreeListItem trees as indented, clickable rows, with one blank row at the end. Tapping a
 * row selects it, then opens or closes its branch, or passes a leaf's data to callback. The view
 * type carries the depth, so each holder's padding is set once, when it is created.
 */
package com.cn.talrovo.chinafree.adapter

import android.graphics.Color
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ItemDictTreeBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.lastClickTime
import com.cn.talrovo.chinafree.exptensions.setVisibility
import com.vincent.abcl.library_core.entity.ITreeListItem

class DictTreeAdapter<D : ITreeListItem> : BaseTreeAdapter<D, DictTreeAdapter<D>.ZdViewHolder>() {

    /**
     * Level treated as depth zero; it is subtracted from each node's level to get the indent.
     */
    var rootLevel = 0
    var callback: ((data: D) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // The extra last row has no node, and -1 keeps it apart from every depth type.
        if (position == itemCount - 1){
            return -1
        }
        val item = getShowItem(position)
        item ?: return 0
        // Example: level 3 with rootLevel 1 gives type 2, which is padded 44 dp in
        // onCreateViewHolder.
        return item.level - rootLevel
    }

    override fun getItemCount(): Int {
        // One extra row after the tree rows, which setEmpty leaves blank.
        return super.getItemCount() + 1
    }

    /**
     * The highlighted node, matched by identity, because TreeNode does not override equals.
     */
    var selectItem: TreeNode<D>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZdViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_dict_tree, parent, false)
        // The blank row's type, -1, keeps the layout's own padding.
        if (viewType >= 0){
            if (inflate is LinearLayout){
                inflate.setPadding(22.dp2px() * viewType, 0, 0, 0)
            }
        }
        return ZdViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ZdViewHolder, position: Int) {
        if (position == itemCount - 1){
            holder.setEmpty()
            return
        }
        val item = getShowItem(position)
        item ?: return
        holder.bindData(item)
    }

    inner class ZdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mVB = ItemDictTreeBinding.bind(itemView)
        fun bindData(zd: TreeNode<D>) {
            mVB.lxmc.text = zd.data.text
            mVB.arrow.rotation = if (zd.isExpanded){
                0f
            } else {
                -90f
            }
            mVB.arrow.setVisibility(zd.hasChildren())
            mVB.root.setBackgroundColor(if (zd == selectItem){ 0xFFEEF5FE.toInt() } else { Color.TRANSPARENT })
            mVB.root.setOnClickListener {
                // Ignores taps that come within 300 ms of the last accepted tap on this view.
                if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                    it.lastClickTime = SystemClock.elapsedRealtime()

                    val oldItem = selectItem?.data
                    selectItem = zd

                    oldItem?.let {
                        // Repaints the previously selected row, found by data equality among the
                        // visible rows.
                        notifyItemChanged(oldItem)
                    }

                    // The new row is painted directly rather than rebound.
                    mVB.root.setBackgroundColor(0xFFEEF5FE.toInt())

                    if (zd.hasChildren()){
                        if (zd.isExpanded){
                            // adapterPosition gives this node's current row, which shifts as
                            // branches above it open or close.
                            closeItem(adapterPosition)
                            mVB.arrow.animate().rotation(-90f)
                        } else {
                            expandItem(adapterPosition)
                            mVB.arrow.animate().rotation(0f)
                        }
                    } else {
                        callback?.invoke(zd.data)
                    }
                }
            }
        }

        fun setEmpty() {
            mVB.root.visibility = View.INVISIBLE
        }

    }


}
