/*
 * Wraps RxHttp requests so that results reach a ResultCallback through adapter classes. It also
 * adds a two-step chained request and a logout that sends the user to the login screen. request
 * uses RxHttp.request with RequestResultCallback, while request3 uses customRequest with
 * Request3Callback, which hands the response code and data to onSuccess. chainRequest flat-maps
 * the first response into the second observable. It does the work on the io scheduler and delivers
 * the results on the main thread.
 */
package com.vincent.abcl.library_core.http

import android.annotation.SuppressLint
import android.content.Intent

import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.librarybase.utils.AppManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import per.goweii.rxhttp.kt.core.RxHttp
import per.goweii.rxhttp.kt.request.RequestListener
import per.goweii.rxhttp.kt.request.ResultCallback
import per.goweii.rxhttp.kt.request.base.BaseResponse

object RefreshTokenRequest {
    private val gson = Gson()

    @Suppress("UNCHECKED_CAST")
    fun <T, R : BaseResponse<T>> request(
        stand: Observable<R>,
        callback: ResultCallback<T>,
        listener: RequestListener? = null
    ): Disposable {
        // The listener is attached only when one is given; otherwise the request runs without it.
        val request1 =
            if (listener != null) RxHttp.request(stand).listener(listener) else RxHttp.request(stand)

        return request1.request(RequestResultCallback(callback))
    }

    fun <T, R : BaseResponse<T>> request3(
        stand: Observable<R>,
        callback: ResultCallback<T>,
        listener: RequestListener? = null
    ): Disposable {
        val request1 =
            if (listener != null) RxHttp.customRequest(stand).listener(listener) else RxHttp.customRequest(
                stand
            )

        // Request3Callback forwards the response code and data to callback.onSuccess.
        return request1
            .customRequest(Request3Callback<T>(callback))
    }

    // 提示原因后退出应用并跳转到登录页（当前已在登录页时不处理）
    @Synchronized
    internal fun loginOut(str: String) {
        EasyToast.DEFAULT.show(str)
        AppManager.currentActivity().let {
            // When the login screen is already on top, only the toast is shown.
            if (it.javaClass.name == "com.cn.talrovo.chinafree.ui.login.LoginActivity")
                return
            // The current activity is read into it before appExit. It is then used to start the
            // login screen, with the reason passed in the Flag_Cause extra.
            AppManager.appExit()
            it.startActivity(
                Intent(
                    it,
                    Class.forName("com.cn.talrovo.chinafree.ui.login.LoginActivity")
                ).putExtra("Flag_Cause", str)
            )
        }
    }

    /**
     * 链式请求封装处理
     */
    @SuppressLint("CheckResult")
    fun <T, R> chainRequest(
        first: Observable<ResponseBean<T>>,
        second: Observable<ResponseBean<R>>,
        callback: (T?, R?) -> Unit,
        errorTip: String? = null
    ) {
        var tb: T? = null
        var isRetry = false
        first
            .flatMap(ChainRequestFlatMap<T, R>(tb, second))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChainRequestSuccess<T, R>(callback, tb), ChainRequestError<R>(isRetry, errorTip), ChainRequestComplete)
    }
}
