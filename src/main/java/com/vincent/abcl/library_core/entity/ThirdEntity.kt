/*
 * Wraps a ChildrenX as a leaf in an expandable node tree; its null childNode gives it no children.
 */
package com.vincent.abcl.library_core.entity

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class ThirdEntity(
    var entity: ChildrenX,
) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode>? = null
}
