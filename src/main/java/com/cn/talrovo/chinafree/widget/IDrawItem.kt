/*
 * A contract for an item that draws itself on a Canvas and reports an integer type.
 */
package com.cn.talrovo.chinafree.widget

import android.graphics.Canvas

interface IDrawItem {
    /**
     * 执行绘制操作
     * @param canvas
     */
    fun onDraw(canvas: Canvas)

    /**
     * 获取绘制类型
     */
    fun getType(): Int
}

val IDrawItem.type get() = getType()
