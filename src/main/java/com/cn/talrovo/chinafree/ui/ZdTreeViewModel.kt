/*
 * Builds a TreeData from a flat list and publishes the top-level nodes under rootParentKey through
 * zdTree. filter republishes a pruned copy, and getParent and getParents walk upward through
 * nodeMap. Until setZds runs, filter does nothing and getParent returns null.
 */
package com.cn.talrovo.chinafree.ui

import androidx.lifecycle.MutableLiveData
import com.cn.talrovo.chinafree.adapter.TreeNode
import com.cn.talrovo.chinafree.entity.TreeData
import com.cn.talrovo.chinafree.exptensions.filterTree
import com.cn.talrovo.chinafree.exptensions.toNotEmpty
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.ITreeListItem

class ZdTreeViewModel : BaseViewModel() {

    var data: TreeData<ITreeListItem>? = null
    val zdTree = MutableLiveData<ArrayList<TreeNode<ITreeListItem>>>()
    var rootParentKey: String? = null
    fun setZds(zds: List<ITreeListItem>) {
        data = TreeData(zds).also {
            rootParentKey = rootParentKey.toNotEmpty(it.rootNodeParentId)
        }
        zdTree.value = ArrayList(
            data!!.children[rootParentKey] ?: emptyList()
        )
    }

    fun filter(text: String) {
        data?.children?.get(rootParentKey)?.let {
            if (text.isBlank()) {
                // Blank text restores the full top level.
                zdTree.value = ArrayList(it)
            } else {
                zdTree.value =
                    ArrayList(it.filterTree { t, c -> c || t.data.text.contains(text) })
            }
        }

    }


    fun getParent(zd: ITreeListItem?): ITreeListItem? {
        if (zd == null) return null
        return data?.nodeMap?.get(zd.getParentNodeId())?.data
    }

    /**
     * Returns ancestors nearest first, excluding zd itself. The walk stops at a missing parent or
     * at the node whose id equals rootParentKey, which is left out. For chain A to B to C, where C
     * has that id, getParents(A) gives [B].
     */
    fun getParents(zd: ITreeListItem): List<ITreeListItem> {
        val parents = ArrayList<ITreeListItem>()
        var parent: ITreeListItem? = zd
        while (true) {
            parent = getParent(parent) ?: break
            if (parent.getNodeId() == rootParentKey) break
            parents += parent
        }
        return parents
    }
}
