package com.cn.talrovo.chinafree.widget

/**
 * 图片位置与角度
 *
 * @property x int 图片x坐标
 * @property y int 图片y坐标
 * @property width int 图片宽度
 * @property height int 图片高度
 * @property angle float 图片角度
 * @property isBlue boolean 是否为蓝点
 */
data class ImagePosition(val x: Int, val y: Int, val width: Int, val height: Int, val angle: Float, val isBlue: Boolean)
