/*
 * Opens a DcApp by yylx. "1" starts the activity whose class name is yydz, "2" launches the
 * installed app whose package name is yydz, and any other value opens yydz in HomeWebActivity.
 * Exceptions thrown on any path end in the outer catch, which logs them and shows a failure toast.
 */
package com.cn.talrovo.chinafree.ui.yyjc.manager

import android.content.Context
import android.content.Intent
import com.cn.talrovo.chinafree.ui.webview.HomeWebActivity
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.haoge.easyandroid.easy.EasyToast

fun DcApp.toAppHome(context: Context) {
    try {
        when (yylx) {
            //1 应用内页面（类名）
            "1" -> {
                val intent = Intent()
                // A null yydz leaves no class name, so Class.forName throws and the outer catch
                // handles it.
                intent.setClass(context, Class.forName(yydz ?: ""))
                context.startActivity(intent)
            }
            //2 外部APP（包名）
            "2" -> {
                val yybm = yydz ?: ""
                val isAppInstalled = try {
                    // getPackageInfo throws for an unknown package, which becomes false here.
                    context.packageManager.getPackageInfo(yybm, 0)
                    true
                } catch (_: Exception) {
                    false
                }
                if (isAppInstalled) {
                    // 尝试通过包名启动应用
                    val launchIntent: Intent? =
                        context.packageManager.getLaunchIntentForPackage(yybm)
                    if (launchIntent != null) {
                        // Needed because the given context may not be an Activity.
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(launchIntent)
                    } else {
                        EasyToast.DEFAULT.show("无法打开该应用")
                    }
                } else {
                    EasyToast.DEFAULT.show("检测到${yymc}还未安装，请安装后重试")
                }
            }
            //其他 Url
            else -> {
                HomeWebActivity.start(context, yymc, yydz ?: "", app = this@toAppHome)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        EasyToast.DEFAULT.show("打开失败")
    }
}
