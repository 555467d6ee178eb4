/*
 * Serializable record of one list item whose qx code maps to a display label.
 */
package com.vincent.abcl.library_core.entity

import java.io.Serializable

data class SentimentListEntity(
    var id: String,
    var fbsj: String?,
    var ly: String?,
    var mc: String?,
    var qx: String?,
    var yqnr: String?
) : Serializable {
    /**
     * Codes "0", "1" and "2" get fixed labels; null or any other value falls back to the unknown
     * label.
     */
    fun getQxStr() = when (qx) {
        "0" -> "中性"
        "1" -> "正面"
        "2" -> "负面"
        else -> "未知"
    }
}
