package com.vincent.abcl.library_core.entity

/**
 * 附件图片 JSON 条目（links 地址，lx 类型）
 */
data class FJTP(
    var links: String? = null,
    var lx: String? = null
)
