package com.vincent.abcl.library_core.entity

/**
 * 会话（群聊或单聊）信息
 */
data class ChatGroupInfo(
    var id: String = "",
    var name: String? = null
)
