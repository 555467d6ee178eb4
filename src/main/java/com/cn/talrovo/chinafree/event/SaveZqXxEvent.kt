package com.cn.talrovo.chinafree.event

/**
 * 新保存了警情, 警情列表收到后刷新
 */
class SaveZqXxEvent
