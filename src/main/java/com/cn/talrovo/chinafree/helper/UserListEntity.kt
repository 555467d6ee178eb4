package com.cn.talrovo.chinafree.helper

/**
 * 值班人员头像列表项; id 为 "add_new" 的是添加按钮
 */
data class UserListEntity(
    val xm: String?,
    val id: String?,
    val userId: String?,
    val photo: String?,
    var isCheck: Boolean
)
