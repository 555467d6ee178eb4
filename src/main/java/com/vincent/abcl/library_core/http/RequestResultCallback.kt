package com.vincent.abcl.library_core.http

import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * Passes the answer on to [cb], except a token-expired answer (code [TOKEN_EXPIRED] = 401), which
 * logs the user out through [RefreshTokenRequest.loginOut] with the server's message.
 */
class RequestResultCallback<T>(private val cb: ResultCallback<T>) : ResultCallback<T>() {
    override fun onSuccess(code: Int, data: T) = cb.onSuccess(code, data)

    override fun onFailed(code: Int, msg: String?) {
        if (code == TOKEN_EXPIRED) RefreshTokenRequest.loginOut(msg ?: "") else cb.onFailed(code, msg)
    }

    companion object {
        const val TOKEN_EXPIRED = 401
    }
}
