package com.cn.talrovo.chinafree.ui.warn.command

import android.content.ClipData
import android.view.View

/**
 * Starts dragging a tool row onto the map.
 */
class DragStartRunnable(
    private val view: View,
    private val data: ClipData,
    private val shadowBuilder: View.DragShadowBuilder
) : Runnable {
    override fun run() {
        view.startDragAndDrop(data, shadowBuilder, null, 0)
    }
}
