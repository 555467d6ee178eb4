package com.vincent.abcl.library_core.entity

/**
 * 危化品详情
 */
data class DangerousChemiacalDetailBean(
    var id: String? = null,
    var mc: String? = null,
    var ywmc: String? = null,
    var cas: String? = null,
    var wxx: String? = null,
    var czcs: String? = null
) {
    /**
     * Text pushed or shown for the chemical; multiLine puts each item on its own line.
     */
    fun toDescribeString(multiLine: Boolean = false): String {
        val sep = if (multiLine) "\n" else "；"
        return listOf(
            "名称：" to mc,
            "英文名称：" to ywmc,
            "CAS号：" to cas,
            "危险性：" to wxx,
            "处置措施：" to czcs
        ).filter { !it.second.isNullOrEmpty() }
            .joinToString(sep) { it.first + it.second }
    }
}
