/*
 * Shows a dialog at absolute screen coordinates, usually just below an anchor view. The anchor
 * overload gets the point from cd and passes it to the coordinate show, which stores it in left
 * and top. When the base onStart runs, initDialog copies left and top into the window's x and y,
 * so they must be set before the dialog starts. The window wraps its content, is pinned to the
 * top-start corner and is not dimmed.
 */
package com.cn.talrovo.chinafree.base

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.cn.talrovo.chinafree.exptensions.dp2px

/**
 * 可指定位置显示的Dialog
 */
abstract class BaseAncDialog<VB : ViewBinding> : BaseVBDialogFragment<VB>() {

    protected var left: Int = 0
    protected var top: Int = 0

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.START or Gravity.TOP
        dimAmount = 0f
    }

    /**
     * 获取弹出位置
     */
    open fun cd(anc: View): IntArray {
        val location = IntArray(2) { 0 }
        anc.getLocationOnScreen(location)
        // Moves y to the anchor's bottom edge minus the status bar height, e.g. an anchor at
        // screen y 300 with height 40 and a 60 px status bar gives 280.
        location[1] = location[1] + anc.height - getStatusBarHeight(anc)
        return location
    }

    /**
     * 显示在指定View下方
     */
    fun show(manager: FragmentManager, tag: String?, anc: View) {
        val location: IntArray = cd(anc)
        show(manager, tag, location[0], location[1])
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        lp.x = left
        lp.y = top
    }

    open fun show(manager: FragmentManager, tag: String?, x: Int, y: Int) {
        left = x
        top = y
        super.show(manager, tag)
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    fun getStatusBarHeight(view: View): Int {
        try {
            val resId =
                view.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resId > 0) {
                return view.resources.getDimensionPixelSize(resId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dp2px(20)
    }
}
