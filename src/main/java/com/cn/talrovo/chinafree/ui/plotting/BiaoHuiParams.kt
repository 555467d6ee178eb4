/*
 * Holds a drawing style: type, color, size and arrow settings.
 */
package com.cn.talrovo.chinafree.ui.plotting

data class BiaoHuiParams(
    val type: Int,
    var color: String,
    var size: Int
) {
    var arrowSize = 0
    var arrowAngle = 0
}
