/*
 * Base node of the equipment type tree. It holds an id and a settable child list that starts null
 * until children are attached.
 */
package com.cn.talrovo.chinafree.ui.me.adapter.zbqxlx

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 装备器材类型树的节点
 */
abstract class ZbqclxRootNode(val id: String) : BaseExpandNode() {
    override var childNode: MutableList<BaseNode>? = null
}
