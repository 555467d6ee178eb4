/*
 * One-method callback that receives a DrawEntity carrying the point list and plot type.
 */
package com.cn.talrovo.chinafree.listener

import com.cn.talrovo.chinafree.entity.DrawEntity

/**
 * 接收手绘标绘完成后的屏幕坐标
 */
interface ScreenLocationImp {
    fun getScreenLocation(entity: DrawEntity)
}
