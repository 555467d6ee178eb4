/*
 * Ends the splash flow: it closes the observer's loading popup and opens a home screen chosen by
 * CommonUtils.isHaveChooseApp(). The result 2, 1 or 0 selects HomeActivity, ZnzhHomeActivity or
 * MainActivity. The splash activity is finished in every case.
 */
package com.cn.talrovo.chinafree.ui.login

import android.content.Intent

import com.cn.talrovo.chinafree.ui.HomeActivity
import com.cn.talrovo.chinafree.ui.MainActivity
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.znzh.ui.ZnzhHomeActivity
import com.haoge.easyandroid.easy.EasyToast

internal class SplashNavigateTask(val observer: UserEntityObserver) : Runnable {

    override fun run() {
        observer.activity.loading?.dismiss()
        // Each branch calls isHaveChooseApp again. Any result outside 0 to 2 shows a toast, opens
        // no screen and still finishes.
        if (CommonUtils.isHaveChooseApp() == 2) {
            observer.activity.startActivity(Intent(observer.activity, HomeActivity::class.java))
        } else if (CommonUtils.isHaveChooseApp() == 1) {
            observer.activity.startActivity(
                Intent(
                    observer.activity,
                    ZnzhHomeActivity::class.java
                )
            )
        } else if (CommonUtils.isHaveChooseApp() == 0) {
            observer.activity.startActivity(Intent(observer.activity, MainActivity::class.java))
        } else {
            EasyToast.DEFAULT.show("您暂无权限使用APP，请联系管理员")
        }
        observer.activity.finish()
    }
}
