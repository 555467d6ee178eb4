/*
 * Grid cell for one third-level bean, laid out with item_out_car. Binding does nothing, and clicks
 * get the default handling.
 */
package com.cn.talrovo.chinafree.widget.multiitem

import com.baozi.treerecyclerview.base.ViewHolder
import com.baozi.treerecyclerview.item.TreeItemGroup
import com.cn.talrovo.chinafree.R

class ThirdItem : TreeItemGroup<FirstBean.SecondBean.ThirdBean>() {

    /**
     * A maxSpan of 6 gives 2, so three cells fit in each row.
     */
    override fun getSpanSize(maxSpan: Int): Int {
        return maxSpan / 3
    }
    override fun onBindViewHolder(viewHolder: ViewHolder) {

    }

    override fun onClick(viewHolder: ViewHolder) {
        super.onClick(viewHolder)
    }
    override fun getLayoutId(): Int {
        return R.layout.item_out_car
    }
}
