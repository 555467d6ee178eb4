/*
 * One callback for a click on any tree row, which passes the row's node.
 */
package com.cn.talrovo.chinafree.adapter

import com.vincent.abcl.library_core.entity.ITreeListItem

interface OnManagementItemClickListener {
    fun onItemClick(item: TreeNode<ITreeListItem>)
}
