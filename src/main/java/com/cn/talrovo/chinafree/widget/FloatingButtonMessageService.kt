package com.cn.talrovo.chinafree.widget

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.widget.floating.FloatingManager
import com.cn.talrovo.chinafree.widget.floating.FloatingWindow

/**
 * While running, keeps a floating message button over other apps; a tap brings the app to the
 * front. Stopping the service (as logging in does) removes the button.
 */
class FloatingButtonMessageService : Service() {

    private val button = FloatingWindow(R.layout.layout_float_message_button)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        button.view.setOnClickListener {
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(it)
            }
        }
        FloatingManager.instance.addView(button)
    }

    override fun onDestroy() {
        FloatingManager.instance.removeView(button)
        super.onDestroy()
    }
}
