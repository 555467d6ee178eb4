/*
 * Sets the shared instance and uses activity lifecycle callbacks to keep AppManager's activity
 * list and a count of started activities. RxBus gets an FBChangeEvent when that count leaves zero
 * or returns to it.
 */
package com.vincent.abcl.librarybase.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.vincent.abcl.librarybase.event.FBChangeEvent
import com.vincent.abcl.librarybase.event.RxBus
import com.vincent.abcl.librarybase.utils.AppManager

/**
 * 应用基类：记录页面栈与前后台切换（切换时发出 FBChangeEvent）
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before any callback runs, so getInstance works once onCreate has run.
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AppManager.addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                // Only the step from 0 to 1 posts true; for example, a second activity starting
                // posts nothing.
                if (started++ == 0) RxBus.post(FBChangeEvent(true))
            }

            override fun onActivityResumed(activity: Activity) {
                AppManager.addActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                // Only the step back to 0 posts false.
                if (--started == 0) RxBus.post(FBChangeEvent(false))
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                AppManager.removeActivity(activity)
            }
        })
    }

    companion object {
        /**
         * Started minus stopped activities; isStopped checks it for zero, which also holds before
         * any activity starts.
         */
        private var started = 0

        @get:JvmName("instance")
        lateinit var instance: BaseApplication
            private set

        @JvmStatic
        fun getInstance(): BaseApplication = instance

        /** 是否已退到后台 */
        @JvmStatic
        fun isStopped(): Boolean = started == 0
    }
}
