/*
 * Type dictionary entry used as a tree item: dict_key is the node, parent_key its parent and
 * dict_value the label.
 */
package com.vincent.abcl.library_core.entity

/**
 * 装备（资源）类型，树形字典项
 */
data class Zblx(
    var dict_key: String = "",
    var dict_value: String = "",
    var parent_key: String = ""
) : ITreeListItem {
    override fun getNodeId(): String = dict_key

    override fun getParentNodeId(): String = parent_key

    override fun getText(): String = dict_value
}
