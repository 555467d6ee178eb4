/*
 * Error-level logging under "Logger" or a given tag; a null msg logs as "null".
 */
package com.cn.talrovo.chinafree.utils

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
