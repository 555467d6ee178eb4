package com.vincent.abcl.library_core.http

import com.haoge.easyandroid.easy.EasyToast
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// The parts of RefreshTokenRequest.chainRequest: the second request runs after the first and
// carries the first one's data along to the success callback.

class ChainRequestFlatMap<T, R>(
    private val tb: T?,
    private val second: Observable<ResponseBean<R>>
) : Function<ResponseBean<T>, ObservableSource<Pair<T?, ResponseBean<R>>>> {
    override fun apply(first: ResponseBean<T>): ObservableSource<Pair<T?, ResponseBean<R>>> =
        second.map { Pair(first.data ?: tb, it) }
}

class ChainRequestSuccess<T, R>(
    private val callback: (T?, R?) -> Unit,
    private val tb: T?
) : Consumer<Pair<T?, ResponseBean<R>>> {
    override fun accept(result: Pair<T?, ResponseBean<R>>) {
        callback(result.first ?: tb, result.second.data)
    }
}

/** Shows [errorTip], when given, on a failure of either request. */
class ChainRequestError<R>(
    private val isRetry: Boolean,
    private val errorTip: String?
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (!errorTip.isNullOrEmpty()) EasyToast.DEFAULT.show(errorTip)
    }
}

object ChainRequestComplete : Action {
    override fun run() {}
}
