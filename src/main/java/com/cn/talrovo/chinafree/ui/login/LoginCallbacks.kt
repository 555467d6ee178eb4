/*
 * Small callback objects for the splash and login screens. They handle permission results, the
 * overlay-permission dialog buttons and a broadcast that re-registers the app with WeChat. Each
 * one holds at most one reference, to the activity or the API it acts on. The overlay dialogs
 * share overlaySettings to open the system page for this app.
 */
package com.cn.talrovo.chinafree.ui.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.vincent.abcl.librarybase.utils.AppManager

/** 启动页权限回调的初始值：什么也不做 */
internal object DefaultCallBack : (Boolean) -> Unit {
    /**
     * Does nothing, so it can stand in until a real callback is assigned.
     */
    override fun invoke(granted: Boolean) {}
}

/** 权限齐备后自动登录 */
internal class LoadAutoLoginCallBack(private val activity: SplashActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // Logs in only when the permissions were granted. A denial leaves the splash screen as it
        // is.
        if (granted) activity.login()
    }
}

/** 打开悬浮窗权限设置页，返回时再检查 */
internal class OverlayConfirmListener(private val activity: SplashActivity) : OnConfirmListener {
    override fun onConfirm() {
        // Uses the splash screen's own request code, so the screen can recognise the result when
        // the user returns from settings.
        activity.startActivityForResult(overlaySettings(activity), activity.REQUESTCODE_OVERLAY_PERMISSION)
    }
}

/** 未授予悬浮窗权限：退出应用 */
internal class OverlayCancelListener(private val activity: Activity? = null) : OnCancelListener {
    override fun onCancel() {
        // activity is optional: with none given, only the app-wide exit runs.
        activity?.finish()
        AppManager.appExit()
    }
}

/** 稍后再开启悬浮窗权限 */
internal object OverlayCancelIgnored : OnCancelListener {
    /**
     * Lets the dialog close and the app carry on without the permission.
     */
    override fun onCancel() {}
}

/** 登录页：打开悬浮窗权限设置页 */
internal class PermissionConfirmListener(private val activity: LoginActivity) : OnConfirmListener {
    override fun onConfirm() {
        activity.startActivityForResult(overlaySettings(activity), activity.REQUESTCODE_OVERLAY_PERMISSION)
    }
}

/** 登录页：拒绝悬浮窗权限即退出 */
internal class PermissionExitListener(private val activity: LoginActivity) : OnCancelListener {
    override fun onCancel() {
        // Closes the login screen first, then exits the whole app.
        activity.finish()
        AppManager.appExit()
    }
}

/** 存储与设备信息权限的结果 */
internal class StoragePermissionCallBack : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // A denial only warns the user and does not block the app.
        if (!granted) EasyToast.DEFAULT.show("您拒绝了存储权限，部分功能将无法使用")
    }
}

/** 微信刷新广播：重新向微信注册本应用 */
internal class WxRefreshReceiver(private val api: IWXAPI) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Every broadcast received registers the app again with the fixed app id string.
        api.registerApp("YOUR_WECHAT_APP_ID")
    }
}

/**
 * The package: URI makes the settings page open directly on this app's overlay permission.
 */
private fun overlaySettings(activity: Activity) =
    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}"))
