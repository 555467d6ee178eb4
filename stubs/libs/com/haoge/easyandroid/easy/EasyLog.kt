// Stand-in for EasyAndroid's EasyLog (not served here): writes to android.util.Log.
package com.haoge.easyandroid.easy

import android.util.Log

class EasyLog private constructor(private val tag: String) {
    fun d(any: Any?) {
        Log.d(tag, any.toString())
    }

    fun e(any: Any?) {
        Log.e(tag, any.toString())
    }

    fun e(any: Any?, t: Throwable?) {
        Log.e(tag, any.toString(), t)
    }

    companion object {
        @JvmField
        val DEFAULT = EasyLog("EasyLog")

        fun getDEFAULT() = DEFAULT

        fun e(any: Any?) = DEFAULT.e(any)
    }
}
