package com.vincent.abcl.library_core.entity

/**
 * 随手画（反馈）内容
 */
data class SxhNr(
    var lx: String? = null,
    var text: String? = null,
    var szdName: String? = null,
    var xcfk: String? = null,
    val links: List<SxhLx> = emptyList()
)
