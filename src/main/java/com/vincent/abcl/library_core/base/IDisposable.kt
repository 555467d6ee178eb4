package com.vincent.abcl.library_core.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 持有订阅，页面或模型销毁时统一取消
 */
interface IDisposable {
    var mCompositeDisposable: CompositeDisposable?

    fun addDispose(disposable: Disposable) {
        (mCompositeDisposable ?: CompositeDisposable().also { mCompositeDisposable = it }).add(disposable)
    }
}
