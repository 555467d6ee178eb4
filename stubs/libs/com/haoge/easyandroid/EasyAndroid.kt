// Stand-in for the EasyAndroid library (not served here): where the app's Application hands in its
// Context (EasyAndroid.init(this) in onCreate), for the toasts and preferences of the easy package.
package com.haoge.easyandroid

import android.content.Context

object EasyAndroid {
    private var appContext: Context? = null

    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    val context: Context
        get() = appContext ?: error("EasyAndroid.init(context) has not been called")
}
