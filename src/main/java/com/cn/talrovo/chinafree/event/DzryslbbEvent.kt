package com.cn.talrovo.chinafree.event

/**
 * 到站人员数量报备有变化, 收到后重新加载
 */
class DzryslbbEvent
