/*
 * Schedules one delayed callback on the main thread; disposing the returned Disposable before it
 * fires cancels it.
 */
package com.cn.talrovo.chinafree.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object RxTimeUtils {

    /**
     * A fun interface, so callers may pass a lambda; doNext gets the timer's single value, 0.
     */
    fun interface IRxNext {
        fun doNext(number: Long)
    }

    /** Runs next once on the main thread after milliseconds. */
    fun timer(milliseconds: Long, next: IRxNext): Disposable =
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { next.doNext(it) }
}
