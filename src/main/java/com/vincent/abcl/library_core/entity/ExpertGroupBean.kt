/*
 * Expandable first-level node of the grouped expert list.
 */
package com.vincent.abcl.library_core.entity

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 专家分组（一级节点）
 */
class ExpertGroupBean(val name: String?) : BaseExpandNode() {
    /**
     * Starts as an empty mutable list, and child nodes are added to it.
     */
    override val childNode: MutableList<BaseNode>? = mutableListOf()
}
