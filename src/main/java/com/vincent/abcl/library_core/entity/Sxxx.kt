/*
 * Immutable record of one entry; its source value ly is turned into display text through a shared
 * lookup table.
 */
package com.vincent.abcl.library_core.entity

data class Sxxx(
    /**
     * 操作类型，取值见 CZLX_* 常量
     */
    val czlx: String,
    val id: String,
    val jqxxly: String,
    val sxhbt: String,
    val time: String,
    val ly: String?,
    val content: String,
    val ryid: String?,
    val dept_id: String?,
    val dept_name: String?,
) {

    /**
     * The constants and SXH_LY are shared by every instance; SXH_LY is a mutable HashMap, so a put
     * anywhere changes all later lookups.
     */
    companion object {
        const val CZLX_FD = "19"
        const val CZLX_ZK = "17"
        const val CZLX_KZ = "18"
        const val CZLX_JS = "58"
        const val CZLX_XM = "52"
        const val CZLX_QL = "53"

        // 来源代码 -> 显示文本
        val SXH_LY = HashMap<String, String>().apply {
            // The code and its display text both map to the same label, so either form resolves
            // the same way.
            put("JHP", "交互屏")
            put("交互屏", "交互屏")
            put("支队", "支队接警席")
            put("中队", "站接警席")
            put("app", "移动端")
            put("坐席", "指挥系统")
            put("wxxfz", "微型消防站")
            put("总队", "示例单位")
            put("机器人接警", "机器人接警")
            put("报警人反馈", "报警人")
        }

    }

    fun getLyShowText(): String {
        // An unmapped ly shows as itself and a null ly shows as an empty string, e.g. "xyz" gives
        // "xyz".
        return SXH_LY[ly] ?: ly ?: ""
    }
}
