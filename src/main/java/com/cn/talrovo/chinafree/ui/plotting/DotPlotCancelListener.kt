package com.cn.talrovo.chinafree.ui.plotting

import android.view.View

import com.cn.talrovo.chinafree.entity.DrawEntity
import com.cn.talrovo.chinafree.listener.ScreenLocationImp

/**
 * Cancels the plot: an entity without points tells the map to drop the overlay.
 */
class DotPlotCancelListener(
    private val screenLocationImp: ScreenLocationImp,
    private val plotType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        screenLocationImp.getScreenLocation(DrawEntity(emptyList(), plotType))
    }
}
