/*
 * Stand-in for RxHttp-kt (not served here): runs a request on the io thread and answers on the main
 * thread, through a ResultCallback (split by the envelope's code) or with the raw envelope.
 */
package per.goweii.rxhttp.kt.core

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import per.goweii.rxhttp.kt.request.RequestListener
import per.goweii.rxhttp.kt.request.ResultCallback
import per.goweii.rxhttp.kt.request.base.BaseResponse

object RxHttp {
    const val SUCCESS_CODE = 200
    const val ERROR_CODE = -1

    fun <T, R : BaseResponse<T>> request(observable: Observable<R>) = ResponseRequest<T, R>(observable)

    fun <T, R : BaseResponse<T>> customRequest(observable: Observable<R>) = CustomRequest<T, R>(observable)

    abstract class Request<R, S : Request<R, S>>(private val observable: Observable<R>) {
        private var listener: RequestListener? = null

        @Suppress("UNCHECKED_CAST")
        fun listener(listener: RequestListener): S = apply { this.listener = listener } as S

        protected fun subscribe(onNext: (R) -> Unit, onError: (Throwable) -> Unit): Disposable =
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { listener?.onStart() }
                .doFinally { listener?.onFinish() }
                .subscribe(onNext) {
                    listener?.onError(it)
                    onError(it)
                }
    }

    class ResponseRequest<T, R : BaseResponse<T>>(observable: Observable<R>) :
        Request<R, ResponseRequest<T, R>>(observable) {
        fun request(callback: ResultCallback<T>): Disposable = subscribe({
            if (it.code == SUCCESS_CODE) callback.onSuccess(it.code, it.data)
            else callback.onFailed(it.code, it.msg ?: "")
        }, { callback.onFailed(ERROR_CODE, it.message ?: it.javaClass.simpleName) })
    }

    class CustomRequest<T, R : BaseResponse<T>>(observable: Observable<R>) :
        Request<R, CustomRequest<T, R>>(observable) {
        fun customRequest(callback: (R) -> Unit): Disposable = subscribe(callback) {}
    }
}
