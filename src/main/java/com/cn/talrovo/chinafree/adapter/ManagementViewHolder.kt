/*
 * Base holder for TreeNode<ITreeListItem> rows; bindData does nothing unless a subclass overrides
 * it.
 */
package com.cn.talrovo.chinafree.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vincent.abcl.library_core.entity.ITreeListItem

open class ManagementViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bindData(data: TreeNode<ITreeListItem>) {

    }

}
