/*
 * Sets the status bar's color and its icon and layout flags on an activity's window; each call ORs
 * in its flags and keeps those set before.
 */
package com.vincent.abcl.librarybase.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 状态栏颜色与样式
 */
object StatusBarUtil {
    /** 状态栏设为 color，alpha（0-255）为叠加的黑色透明度 */
    fun setColor(activity: Activity, color: Int, alpha: Int) {
        // a scales each channel: alpha 51 gives 0.8, so a red of 200 becomes 160; alpha 0 keeps
        // the color and 255 gives black.
        val a = 1 - alpha / 255f
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.argb(
            255, (Color.red(color) * a).toInt(), (Color.green(color) * a).toInt(),
            (Color.blue(color) * a).toInt()
        )
    }

    /** 浅色状态栏，深色图标 */
    fun setLightMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** 透明状态栏，内容延伸到状态栏下 */
    fun setTransparent(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
