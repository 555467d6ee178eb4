/*
 * Starts a phone call, falling back to the dialer when CALL_PHONE isn't granted.
 */
package com.cn.talrovo.chinafree.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat

object PhoneUtils {

    /** Calls the number; without the call permission the dialer opens with it filled in. */
    fun callPhone(context: Context, phone: String?) {
        // Null or blank numbers start nothing.
        if (phone.isNullOrBlank()) return
        val canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED
        // trim keeps surrounding spaces out of the tel: URI.
        val intent = Intent(if (canCall) Intent.ACTION_CALL else Intent.ACTION_DIAL, Uri.parse("tel:${phone.trim()}"))
        // Starting an activity from a non-Activity context needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
