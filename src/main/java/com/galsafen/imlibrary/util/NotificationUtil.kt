/*
 * Posts message notifications under one fixed id, so each new one replaces the last. It also
 * remembers the application context so that cancelNotification can remove the notification later.
 */
package com.galsafen.imlibrary.util

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** 消息通知：同一时刻只保留一条，点开进入指定界面 */
object NotificationUtil {
    private const val CHANNEL_ID = "im_message"
    private const val NOTIFICATION_ID = 1001

    /**
     * Set only by sendNotification; until then cancelNotification does nothing.
     */
    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null

    fun sendNotification(title: String, content: String, context: Context, target: Class<*>, icon: Int) {
        val app = context.applicationContext.also { appContext = it }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O, and creating an existing channel id again does
            // not reset the importance the user chose.
            app.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // SINGLE_TOP reuses the target when it is already on top; NEW_TASK is needed because the
        // intent starts from the application context.
        val intent = Intent(app, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            // FLAG_IMMUTABLE exists only from Android M. UPDATE_CURRENT lets the single request
            // code 0 carry the newest intent.
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val notification = NotificationCompat.Builder(app, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(app, 0, intent, flags))
            .build()
        try {
            NotificationManagerCompat.from(app).notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            // 未授予通知权限
        }
    }

    fun cancelNotification() {
        appContext?.let { NotificationManagerCompat.from(it).cancel(NOTIFICATION_ID) }
    }
}
