/*
 * Shows a TargetBean list as rows in the SelectTargetPopupView list, one layer at a time. Tapping
 * a row passes the item to popup.Callback and closes the popup. Items with children get an arrow
 * that swaps this adapter's data for those children. The adapter shares state with the popup:
 * currentLayer holds the depth, layerData holds the position tapped at each layer, and
 * popup_tv_select holds the breadcrumb text.
 */
package com.cn.talrovo.chinafree.ui.tool.plan

import android.view.View
import android.widget.TextView
import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.TargetBean

class TargetAdapter(
        private val popup: SelectTargetPopupView, layoutResId: Int, data: MutableList<TargetBean>?
) : BaseQuickAdapter<TargetBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: TargetBean) {
        helper.getView<SuperTextView>(R.id.item_stv_target).setLeftString(item.dictValue)
                .setOnClickListener {
                    popup.Callback(item)
                    popup.dismiss()
                }
        // Rows are recycled, so leaf items must clear the icon and listeners a parent item may
        // have left on this view.
        if (item.children.isNullOrEmpty()) {
            helper.getView<SuperTextView>(R.id.item_stv_target).setRightIcon(null)
                    .setRightImageViewClickListener(null).setRightTvClickListener(null)
        } else {
            // Items with children get an arrow that opens the next layer
            helper.getView<SuperTextView>(R.id.item_stv_target)
                    .setRightIcon(R.drawable.ic_arrow_right_blue)
                    .setRightImageViewClickListener { expandChild(helper, item) }
                    .setRightTvClickListener { expandChild(helper, item) }

        }
    }

    private fun expandChild(helper: BaseViewHolder, item: TargetBean) {
        popup.currentLayer += 1
        // The position is read before setNewData replaces the list, and it is stored under the new
        // layer index.
        popup.layerData[popup.currentLayer] = helper.adapterPosition
        setNewData(item.children)
        // The text is replaced only when the increment lands on 0, meaning the layer started at
        // -1. Otherwise it is appended, so after "A->", tapping B gives "A->B->".
        if (popup.currentLayer == 0) {
            popup.findViewById<TextView>(R.id.popup_tv_select).text = "${item.dictValue}->"
        } else {
            popup.findViewById<TextView>(R.id.popup_tv_select).text = "${
                popup.findViewById<TextView>(R.id.popup_tv_select).text
            }${item.dictValue}->"
        }
        popup.findViewById<TextView>(R.id.popup_tv_back).visibility = View.VISIBLE
    }
}
