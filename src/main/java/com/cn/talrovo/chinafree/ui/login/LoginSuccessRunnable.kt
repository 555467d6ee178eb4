/*
 * Completes the login hand-off for the activity held by a UserEntityObserver. It dismisses that
 * activity's loading popup, opens the home screen chosen by CommonUtils.isHaveChooseApp, then
 * closes the login screen.
 */
package com.cn.talrovo.chinafree.ui.login

import android.content.Intent

import com.cn.talrovo.chinafree.ui.HomeActivity
import com.cn.talrovo.chinafree.ui.MainActivity
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.znzh.ui.ZnzhHomeActivity
import com.haoge.easyandroid.easy.EasyToast

internal class LoginSuccessRunnable(private val observer: UserEntityObserver) : Runnable {
    override fun run() {
        observer.activity.loading?.dismiss()
        // A result of 2 opens HomeActivity, 1 opens ZnzhHomeActivity and 0 opens MainActivity. Any
        // other value only shows a no-permission toast, and the login screen still finishes.
        // isHaveChooseApp is called again for each branch it tests.
        if (CommonUtils.isHaveChooseApp()==2){
            observer.activity.startActivity(
                Intent(
                    observer.activity,
                    HomeActivity::class.java
                )
            )
        }else if(CommonUtils.isHaveChooseApp()==1){
            observer.activity.startActivity(
                Intent(
                    observer.activity,
                    ZnzhHomeActivity::class.java
                )
            )
        }else if(CommonUtils.isHaveChooseApp()==0){
            observer.activity.startActivity(
                Intent(
                    observer.activity,
                    MainActivity::class.java
                )
            )
        }else{
            EasyToast.DEFAULT.show("您暂无权限使用APP，请联系管理员")
        }
        observer.activity.finish()
    }
}
