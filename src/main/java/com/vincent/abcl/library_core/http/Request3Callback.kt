/*
 * Adapts a function taking a BaseResponse into a ResultCallback by passing the response's code and
 * data to onSuccess.
 */
package com.vincent.abcl.library_core.http

import per.goweii.rxhttp.kt.request.ResultCallback
import per.goweii.rxhttp.kt.request.base.BaseResponse

internal class Request3Callback<T>(private val callback: ResultCallback<T>) :
    (BaseResponse<T>) -> Unit {
    override fun invoke(t: BaseResponse<T>) {
        callback.onSuccess(t.code, t.data)
    }
}
