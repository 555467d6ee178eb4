package com.cn.talrovo.chinafree.ui.tool

/**
 * 工具页宫格项：图标与名称(名称同时是点击分发的键)
 */
class Item(val icon: Int, val name: String)
