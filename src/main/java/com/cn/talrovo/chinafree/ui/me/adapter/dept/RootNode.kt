/*
 * Base node of the unit and region tree. It carries an id and optional source data, and its
 * settable child list starts null until children are attached.
 */
package com.cn.talrovo.chinafree.ui.me.adapter.dept

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 机构/行政区划树的节点：编号、下级节点和节点对应的原始数据
 */
abstract class RootNode(val id: String, val extraParam: Any? = null) : BaseExpandNode() {
    override var childNode: MutableList<BaseNode>? = null
}
