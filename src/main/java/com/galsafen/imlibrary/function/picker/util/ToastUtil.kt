/*
 * Keeps a single Toast per process. The singleton holds the application context, and each
 * showToast cancels the previous toast before showing the new one, so rapid calls replace each
 * other instead of queueing.
 */
package com.galsafen.imlibrary.function.picker.util

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

/** 短提示，同一时刻只显示一条 */
class ToastUtil private constructor(private val context: Context) {
    private var toast: Toast? = null

    fun showToast(text: String) {
        toast?.cancel()
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT).also { it.show() }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: ToastUtil? = null

        @JvmStatic
        fun getInstance(context: Context): ToastUtil =
            instance ?: ToastUtil(context.applicationContext).also { instance = it }
    }
}
