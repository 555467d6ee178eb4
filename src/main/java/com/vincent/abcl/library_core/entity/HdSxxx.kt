package com.vincent.abcl.library_core.entity

/**
 * 重大活动实时动态：content 为反馈内容（SxhNr 的 JSON）
 */
data class HdSxxx(
    var id: String? = null,
    var hdid: String? = null,
    var czlx: String? = null,
    var time: String? = null,
    var ly: String? = null,
    var dept_name: String? = null,
    var content: String? = null
)
