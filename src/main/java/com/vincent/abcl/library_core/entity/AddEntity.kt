package com.vincent.abcl.library_core.entity

/**
 * 新增接口返回的记录 id
 */
data class AddEntity(var id: String? = null)
