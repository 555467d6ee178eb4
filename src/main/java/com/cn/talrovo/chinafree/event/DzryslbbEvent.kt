package com.cn.talrovo.chinafree.event

/**
 * 队站人员数量报备已更新
 */
class DzryslbbEvent
