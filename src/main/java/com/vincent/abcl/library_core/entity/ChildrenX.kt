package com.vincent.abcl.library_core.entity

/**
 * 三级节点数据
 */
class ChildrenX
