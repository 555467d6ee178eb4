package com.cn.talrovo.chinafree.event

/**
 * 灾情信息已保存
 */
class SaveZqXxEvent
