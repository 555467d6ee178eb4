/*
 * One helper that rewrites the activity's window flags.
 */
package com.galsafen.imlibrary.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/** 状态栏 */
object StatusBarUtil {
    /** 透明状态栏，内容延伸到状态栏下 */
    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        // The translucent flag would draw a scrim over statusBarColor, so it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // statusBarColor takes effect only while the window draws system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // The new flags are ORed in, so visibility flags already set are kept.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
