package com.vincent.abcl.library_core.entity

/**
 * 周边资源（水源等）
 */
data class AroundBean(
    var type: Int = 0,
    var kyzt: String? = null,
    var cls: String? = null,
    var szxs: String? = null
)
