package com.cn.talrovo.chinafree.ui.me.adapter.dept

/**
 * 树中的一项：名称、层级（0 为顶层）和上级编号
 */
class SecondNode(
    id: String,
    val title: String,
    val jjType: Int,
    val parentId: String,
    extraParam: Any? = null
) : RootNode(id, extraParam) {

    /** 不带下级的副本 */
    fun cloneOutChild() = SecondNode(id, title, jjType, parentId, extraParam)
}
