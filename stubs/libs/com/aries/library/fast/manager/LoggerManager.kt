// Stand-in for FastLib's LoggerManager (not served here): writes to android.util.Log.
package com.aries.library.fast.manager

import android.util.Log

object LoggerManager {
    fun e(msg: Any?) {
        Log.e("LoggerManager", msg.toString())
    }
}
