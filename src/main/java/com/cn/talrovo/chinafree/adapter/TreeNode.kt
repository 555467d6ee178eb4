/*
 * Mutable tree node holding data, children, an open flag and a depth level.
 */
package com.cn.talrovo.chinafree.adapter

class TreeNode<T>(
    val data: T,
    var children: MutableList<TreeNode<T>>,
    var isExpanded: Boolean = false,
    var level: Int = 0) {

    fun hasChildren() = children.isNotEmpty()

    fun hasShowChildren() = isExpanded && hasChildren()

    /**
     * Copy that keeps the same data object but has a new, empty children list.
     */
    fun cloneOutChild() = TreeNode(data, mutableListOf(), isExpanded, level)

}
