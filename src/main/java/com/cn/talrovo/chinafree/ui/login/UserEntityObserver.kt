/*
 * Observer for a successful login, used by both the splash and login screens. Each time it is
 * notified it clears the "isFirst" preference, then posts the next step to the main thread. The
 * step is the splash navigation task on the splash screen and the login-success runnable
 * elsewhere. The loading extension returns whichever of the two screens' loading popups applies,
 * or null for any other activity.
 */
package com.cn.talrovo.chinafree.ui.login

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.lxj.xpopup.core.BasePopupView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.UserEntity

/**
 * 登录成功：记下已登录过（启动页此后自动登录），再进入所选的应用
 */
internal class UserEntityObserver(val activity: CoreBaseActivity) : Observer<UserEntity> {
    override fun onChanged(user: UserEntity?) {
        EasySharedPreferences.putSPValue("isFirst", false)
        // Posting defers navigation until the current main-thread work is done. The observer
        // itself is passed to the task.
        Handler(Looper.getMainLooper()).post(
            if (activity is SplashActivity) SplashNavigateTask(this) else LoginSuccessRunnable(this)
        )
    }
}

/** 启动页与登录页各自的加载框 */
internal val CoreBaseActivity.loading: BasePopupView?
    get() = (this as? SplashActivity)?.loading ?: (this as? LoginActivity)?.loading
