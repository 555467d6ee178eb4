package com.vincent.abcl.library_core.entity

/**
 * 重大活动预案附件
 */
data class HdListLjData(var lj: String? = null)
