package com.cn.talrovo.chinafree.ui.me.adapter.zbqxlx

/**
 * 装备器材类型：名称、类别代码、层级与上级编号
 */
class ZbqclxSecondNode(
    id: String,
    val title: String,
    val zbqclbdm: String,
    val jjType: Int,
    val parentId: String
) : ZbqclxRootNode(id)
