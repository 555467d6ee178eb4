package com.cn.talrovo.chinafree.entity

import android.graphics.PointF

/**
 * 手绘区域：屏幕坐标点及标绘类型
 */
data class DrawEntity(
    val pointList: List<PointF>,
    val plotType: Int
)
