package com.cn.talrovo.chinafree.entity

import android.graphics.PointF

/**
 * 手绘标绘: 屏幕上的点与标绘类型
 */
data class DrawEntity(val pointList: List<PointF>, val plotType: Int)
