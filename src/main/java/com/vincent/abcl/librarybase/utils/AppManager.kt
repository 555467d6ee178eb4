/*
 * Keeps the open activities in a synchronized list in the order they were last added, so the last
 * entry is the current page; the finish methods remove entries and call finish on them.
 */
package com.vincent.abcl.librarybase.utils

import android.app.Activity

/**
 * 页面栈管理，最后一个为当前页面
 */
object AppManager {
    private val activities = ArrayList<Activity>()

    @Synchronized
    fun addActivity(activity: Activity) {
        // Removing first moves an already listed activity to the end instead of listing it twice.
        activities.remove(activity)
        activities.add(activity)
    }

    @Synchronized
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    @Synchronized
    fun currentActivity(): Activity = activities.last()

    @Synchronized
    fun finishActivity(activity: Activity) {
        activities.remove(activity)
        activity.finish()
    }

    @Synchronized
    fun finishAllActivity() {
        activities.toList().forEach { it.finish() }
        activities.clear()
    }

    /** 退出应用：关闭全部页面 */
    fun appExit() {
        finishAllActivity()
    }
}
