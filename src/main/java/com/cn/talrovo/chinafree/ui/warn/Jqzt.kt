/*
 * Pairs a status code with its description and an optional time sj, and derives the display type
 * from the code unless a type is passed in.
 */
package com.cn.talrovo.chinafree.ui.warn

data class Jqzt(
    val code: String,
    val des: String,
    var sj: Long?,
    val type: Int = getType(code)
) {
    companion object {
        const val TYPE_MAIN = 0
        const val TYPE_REPORT = 1
        const val TYPE_TAG = 2
        const val TYPE_EXTRA = 3
        /**
         * Report membership is checked before extra, so a code found in both JqStatus sets gets
         * TYPE_REPORT. This function never returns TYPE_TAG.
         */
        fun getType(code: String): Int {
            if (JqStatus.reportStatus.contains(code)) {
                return TYPE_REPORT
            }
            if (JqStatus.extraStatus.contains(code)) {
                return TYPE_EXTRA
            }
            return TYPE_MAIN
        }
    }
}
