package com.cn.talrovo.chinafree.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.librarybase.utils.AppManager

object VersionUtils {

    fun getVerName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    private fun getVerCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }

    /**
     * Compares the version the server announced (stored by AppVersion / login as versionCode,
     * versionName, updateUrl, updateContent, isForced) with the installed one and, when it is
     * newer, offers the update on the current page; the update opens updateUrl. A forced update
     * cannot be put off.
     */
    fun checkVersion() {
        val activity = try {
            AppManager.currentActivity()
        } catch (e: NoSuchElementException) {
            return
        }
        val newCode = EasySharedPreferences.getSPValue("versionCode", 0)
        if (newCode <= getVerCode(activity)) return
        val url = EasySharedPreferences.getSPValue("updateUrl", "")
        val forced = EasySharedPreferences.getSPValue("isForced", false)
        val name = EasySharedPreferences.getSPValue("versionName", "")
        val content = EasySharedPreferences.getSPValue("updateContent", "")
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本 $name")
            .setMessage(content)
            .setCancelable(!forced)
            .setPositiveButton("立即更新") { _, _ ->
                if (url.isNotEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        if (!forced) builder.setNegativeButton("以后再说", null)
        val dialog = builder.show()
        if (forced) dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            if (url.isNotEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
