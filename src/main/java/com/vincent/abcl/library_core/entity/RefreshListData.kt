package com.vincent.abcl.library_core.entity

/**
 * 列表刷新事件
 */
class RefreshListData
