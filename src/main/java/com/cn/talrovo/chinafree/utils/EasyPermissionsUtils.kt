package com.cn.talrovo.chinafree.utils

import android.app.Activity
import android.app.AlertDialog
import com.haoge.easyandroid.easy.EasyPermissions
import com.haoge.easyandroid.easy.PermissionAlwaysDenyNotifier

object EasyPermissionsUtils {

    /**
     * Asks for the permissions not yet granted; callback gets whether all are granted. Permissions
     * denied for good are listed with a choice between the settings page and giving up.
     */
    fun checkPermissions(activity: Activity, permissions: Array<String>, callback: (Boolean) -> Unit) {
        EasyPermissions.create(*permissions)
            .alwaysDenyNotifier(object : PermissionAlwaysDenyNotifier() {
                override fun onAlwaysDeny(permissions: Array<String>, activity: Activity) {
                    val message = StringBuilder("以下部分权限已被默认拒绝，请前往设置页将其打开:\n\n")
                    EasyPermissions.getPermissionGroupInfos(permissions, activity).forEach {
                        message.append(it.label).append(" : ").append(it.desc).append("\n")
                    }
                    AlertDialog.Builder(activity)
                        .setTitle("权限申请提醒")
                        .setMessage(message)
                        .setCancelable(false)
                        .setNegativeButton("取消") { _, _ -> cancel(activity) }
                        .setPositiveButton("确定") { _, _ -> goSetting(activity) }
                        .show()
                }
            })
            .callback(callback)
            .request(activity)
    }
}
