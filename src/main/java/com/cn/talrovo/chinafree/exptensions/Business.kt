/*
 * Derives display text for CJXXData records from Constant lookup tables and filters two kinds of
 * trees so that a node survives if it or any descendant matches. It also keeps only the leaf
 * entries of a flat DictEntity list. The tree filters recurse depth-first and attach only the
 * surviving children to the node returned by cloneOutChild.
 */
package com.cn.talrovo.chinafree.exptensions

import com.chad.library.adapter.base.entity.node.BaseNode
import com.cn.talrovo.chinafree.adapter.TreeNode
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.ui.me.adapter.dept.SecondNode
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.DictEntity

/**
 * Looks up ajdjbh in Constant.ZQDJ; a missing key yields an empty string rather than null.
 */
fun CJXXData.getJQDJText(): String {
    //50000特殊处理显示为空
    if (ajlx == "50000") {
        return ""
    }
    return Constant.ZQDJ[ajdjbh] ?: ""
}

fun CJXXData.getAjlxMc(): String {
    // A blank ajlx skips the table; otherwise Constant.JQLX takes priority, ajlxmc is the
    // fallback, and an empty string is the last resort.
    return if (ajlx.isNullOrBlank()) {
        ajlxmc ?: ""
    } else {
        Constant.JQLX[ajlx] ?: ajlxmc ?: ""
    }
}

/**
 * JvmName avoids a JVM signature clash, since the extension above also compiles to a static
 * getJQDJText(CJXXData).
 */
@JvmName("jqdjTextOf")
fun getJQDJText(data: CJXXData): String = data.getJQDJText()

@JvmName("ajlxMcOf")
fun getAjlxMc(data: CJXXData): String = data.getAjlxMc()

/**
 * 树形数据过滤
 * @param predicate boolean 在所有子数据都没有满足条件的时候，自己也不满足条件则丢弃所有数据
 * @receiver List<SecondNode>
 * @return List<SecondNode>
 */
fun List<SecondNode>.filterTree(predicate: (SecondNode) -> Boolean): List<SecondNode> {
    val result = ArrayList<SecondNode>()
    // Roots for which filterSecondNode returns null have no match anywhere in their subtree and
    // are dropped; input order is kept.
    forEach { s ->
        filterSecondNode(s, predicate)?.also {
            result.add(it)
        }
    }
    return result
}

/**
 * 数据整理
 * @param secondNode SecondNode
 */
private fun filterSecondNode(
    secondNode: SecondNode,
    predicate: (SecondNode) -> Boolean
): SecondNode? {
    //遍历到最后一层de时候自己满足条件则返回自己，否则返回null
    if (secondNode.childNode.isNullOrEmpty()) {
        return if (predicate(secondNode)) {
            secondNode.cloneOutChild()
        } else null
    }
    //进行第一步过滤
    val childNode = ArrayList<BaseNode>()
    secondNode.childNode!!.forEach {
        // Children that are not SecondNode are skipped, so they never appear in the filtered copy.
        if (it !is SecondNode) return@forEach
        filterSecondNode(it, predicate)?.also {
            childNode.add(it)
        }
    }
    //第二部过滤，子数据为空，且自己也不满足条件，则return null
    if (childNode.isEmpty() && !predicate(secondNode)) {
        return null
    }
    // A node whose children matched is kept even if it fails the predicate itself, so ancestors of
    // a match stay visible.
    val newNode = secondNode.cloneOutChild()
    newNode.childNode = childNode
    return newNode
}


/**
 * 树形数据过滤
 * @param predicate boolean A自己是否满足条件,B在所有子数据都没有满足条件的时候，自己也不满足条件则丢弃所有数据
 * @receiver List<TreeNode<T>>
 * @return List<TreeNode<T>>
 */
fun <T> List<TreeNode<T>>.filterTree(predicate: (TreeNode<T>, Boolean) -> Boolean): List<TreeNode<T>> {
    val result = ArrayList<TreeNode<T>>()
    // Each root's flag is predicate(root, false); if a root matches, every descendant is later
    // asked with true, which lets the predicate keep the whole subtree.
    forEach { s ->
        foec(s, predicate, predicate(s, false))?.also {
            result.add(it)
        }
    }
    return result
}

/**
 * 数据整理
 * @param secondNode TreeNode<T>
 */
private fun <T> foec(
    secondNode: TreeNode<T>,
    predicate: (TreeNode<T>, Boolean) -> Boolean,
    isShownParent: Boolean
): TreeNode<T>? {
    //遍历到最后一层de时候自己满足条件则返回自己，否则返回null
    if (secondNode.children.isEmpty()) {
        return if (predicate(secondNode, isShownParent)) {
            secondNode.cloneOutChild()
        } else null
    }
    //进行第一步过滤
    val childNode = ArrayList<TreeNode<T>>()
    secondNode.children.forEach { node ->
        val n = if (isShownParent) {
            true
        } else {
            predicate(node, false)
        }
        foec(node, predicate, n)?.also {
            childNode.add(it)
        }
    }
    //第二部过滤，子数据为空，且自己也不满足条件，则return null
    if (childNode.isEmpty() && !predicate(secondNode, isShownParent)) {
        return null
    }
    val newNode = secondNode.cloneOutChild()
    newNode.children.addAll(childNode)
    return newNode
}

/**
 * 保留叶子节点
 */
fun List<DictEntity>.leafNode(): List<DictEntity> {
    // Keeps entries whose dict_key is no entry's parent_key; keys 1 (parent 0) and 2 (parent 1)
    // leave only key 2.
    val parentList = HashSet(map { it.parent_key })
    return this.filter {
        it.dict_key !in parentList
    }
}
