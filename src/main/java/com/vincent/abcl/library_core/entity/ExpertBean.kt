/*
 * Expert contact record that can be shown as a node in a tree list.
 */
package com.vincent.abcl.library_core.entity

import com.chad.library.adapter.base.entity.node.BaseNode

data class ExpertBean(
    val name: String?,
    val id: String?,
    val phone: String,
    val iphone: String?,
    val dwmc: String?,
    val dept_name: String?
) : BaseNode() {
    /**
     * Null here leaves each expert without child nodes.
     */
    override val childNode: MutableList<BaseNode>? = null
}
