/*
 * Eagerly created process-wide singleton reached through getInstance. stopService ignores its
 * context argument and only cancels the notification that NotificationUtil last posted.
 */
package com.galsafen.imlibrary.core.engine

import android.content.Context
import com.galsafen.imlibrary.util.NotificationUtil

/**
 * 即时通讯引擎。这里不保持与消息服务器的长连接（消息由应用直接发送），
 * 停止服务只需清掉它留下的消息通知。
 */
class ImEngine private constructor() {

    fun stopService(context: Context) {
        NotificationUtil.cancelNotification()
    }

    companion object {
        private val instance = ImEngine()

        @JvmStatic
        fun getInstance(): ImEngine = instance
    }
}
