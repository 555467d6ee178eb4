package com.vincent.abcl.library_core.entity

/**
 * 会话中的一条文本消息
 */
data class ChatMessage(
    var id: String = "",
    var roomId: String = "",
    var sender: String? = null,
    var senderName: String? = null,
    var content: String? = null,
    var zqid: String? = null,
    var create_time: String? = null
)
