/*
 * Shows one person row in a tree-structured RecyclerView list, between a parent FirstItem and the
 * child items built from its thirds list. Binding fills the text views from an OutPersonInfo
 * payload and hides the labels whose values are empty. The delete icon edits the parent's shared
 * data, then removes this item from the ItemManager.
 */
package com.cn.talrovo.chinafree.widget.multiitem

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.baozi.treerecyclerview.base.ViewHolder
import com.baozi.treerecyclerview.factory.ItemHelperFactory
import com.baozi.treerecyclerview.item.TreeItem
import com.baozi.treerecyclerview.item.TreeItemGroup
import com.baozi.treerecyclerview.manager.ItemManager
import com.galsafen.imlibrary.R
import com.vincent.abcl.library_core.entity.OutCarInfo
import com.vincent.abcl.library_core.entity.OutPersonInfo

class SecondItem : TreeItemGroup<FirstBean.SecondBean>() {
    override fun getLayoutId() = com.cn.talrovo.chinafree.R.layout.item_out_person


    override fun onBindViewHolder(holder: ViewHolder) {
        holder.apply {
            // The payload must be an OutPersonInfo, because the cast is not nullable.
            data?.data.let {
                val outPersonInfo = it as OutPersonInfo

                setText(R.id.tv_name, outPersonInfo.xm ?: "")
                if (outPersonInfo.gw.isNullOrEmpty()) {
                    setVisible(com.cn.talrovo.chinafree.R.id.rtv_lx, false)
                } else {
                    setVisible(com.cn.talrovo.chinafree.R.id.rtv_lx, true)
                    setText(com.cn.talrovo.chinafree.R.id.rtv_lx, outPersonInfo.gw ?: "")
                }
                // Only the label is hidden when the ID number is empty. The number view is still
                // set, to an empty string.
                if (outPersonInfo.sfzh.isNullOrEmpty()) {
                    setVisible(com.cn.talrovo.chinafree.R.id.tv_id_number_belong, false)
                } else {
                    setVisible(com.cn.talrovo.chinafree.R.id.tv_id_number_belong, true)
                }
                setText(
                    com.cn.talrovo.chinafree.R.id.tv_id_number,
                    outPersonInfo.sfzh ?: ""
                )
                if (outPersonInfo.jgjc.isNullOrEmpty()) {
                    setVisible(com.cn.talrovo.chinafree.R.id.tv_belong_level, false)
                } else {
                    setVisible(com.cn.talrovo.chinafree.R.id.tv_belong_level, true)
                }
                setText(com.cn.talrovo.chinafree.R.id.tv_belong, outPersonInfo.jgjc ?: "")
                setText(R.id.tv_role, outPersonInfo.zw ?: "")

                // Deleting changes the parent FirstItem's data in three steps. It removes this
                // bean from seconds, unselects every zdryxx entry whose ryid equals this bean's id
                // (for example, id 7 clears the entry with ryid 7), and removes the same
                // OutPersonInfo from zzbryxx. The safe casts skip these steps if the parent or its
                // payload has another type.
                setOnClickListener(com.cn.talrovo.chinafree.R.id.iv_delete) {
                    val parentItem1 = parentItem as? FirstItem
                    parentItem1?.data?.seconds?.remove(data)
                    val data1 = parentItem1?.data?.data as? OutCarInfo
                    data1?.zdryxx?.forEach { bean ->
                        if (bean.ryid == data?.id) {
                            bean.isSelect = false
                        }
                    }
                    data?.data.let {
                        val outPersonInfo = it as? OutPersonInfo
                        data1?.zzbryxx?.remove(outPersonInfo)
                    }
                    // The item leaves the ItemManager only after the model edits, and
                    // notifyDataChanged then redraws the list.
                    itemManager?.removeItem(this@SecondItem)
                    itemManager?.notifyDataChanged()
                }
            }
        }

    }

    override fun getItemOffsets(
        outRect: Rect,
        layoutParams: RecyclerView.LayoutParams,
        position: Int
    ) {
        super.getItemOffsets(outRect, layoutParams, position)
        // This is set after super, so it replaces any bottom offset that super chose and leaves a
        // 1-pixel gap under each row.
        outRect.bottom = 1
    }

    /**
     * Each entry of thirds becomes one child item under this group.
     */
    override fun initChild(data: FirstBean.SecondBean): List<TreeItem<*>> =
        ItemHelperFactory.createItems(list = data.thirds, depth = this)
}
