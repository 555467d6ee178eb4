/*
 * Holds process-wide, mutable plot style values as ARGB hex colors and widths. Any writer, such as
 * the style dialog, changes them for every later reader. Only the plain-line and arrow-line styles
 * have a solid/dashed flag.
 */
package com.cn.talrovo.chinafree.ui.plotting

/**
 * 标绘样式配置：普通连线、箭头连线、进攻箭头、多边形、受灾面的颜色、线宽、实线/虚线
 */
object BiaoHuiConfig {
    var colorPtlx = "#FF4287FF"
    var sizePtlx = 14
    var isSolidLinePtlx = true

    var colorJglx = "#FF4287FF"
    var sizeJglx = 14
    var isSolidLineJglx = true

    var colorJgjt = "#FFFF4D4F"
    var sizeJgjt = 14

    var colorDbx = "#664287FF"
    var sizeDbx = 6

    var colorDbxSzm = "#66FF4D4F"
    var sizeDbxSzm = 6
}
