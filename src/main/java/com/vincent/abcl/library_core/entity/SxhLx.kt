package com.vincent.abcl.library_core.entity

/**
 * 随手画（反馈）内容项：key 类型，value 内容
 */
data class SxhLx(
    var key: String = "",
    var value: String = ""
)
