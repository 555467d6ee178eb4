// Stand-in for EasyAndroid's EasyToast (not served here): a short Android Toast, shown on the main
// thread.
package com.haoge.easyandroid.easy

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.haoge.easyandroid.EasyAndroid

class EasyToast private constructor() {
    fun show(message: String?) {
        if (message.isNullOrEmpty()) return
        val show = Runnable { Toast.makeText(EasyAndroid.context, message, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }

    companion object {
        @JvmField
        val DEFAULT = EasyToast()

        fun getDEFAULT() = DEFAULT
    }
}
