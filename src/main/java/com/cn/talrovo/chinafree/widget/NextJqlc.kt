/*
 * One outgoing link from a JqlcItem: the target item, its line style (LINE_DASHED or LINE_ARROW),
 * the sides where the line starts and ends, and whether it is drawn straight.
 */
package com.cn.talrovo.chinafree.widget

data class NextJqlc(
    val lineType: Int,
    val item: JqlcItem,
    val startPosition: Int = POSITOIN_BOTTOM,
    val endPosition: Int = POSITOIN_RIGHT,
    val isStraightLine: Boolean = false,
) {
    companion object {
        const val LINE_DASHED = 0
        const val LINE_ARROW = 1

        // 0：左，1：上，2：右，3：下
        const val POSITOIN_LEFT = 0
        const val POSITOIN_TOP = 1
        const val POSITOIN_RIGHT = 2
        const val POSITOIN_BOTTOM = 3
    }

}
