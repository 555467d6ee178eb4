/*
 * Base view model that owns a CompositeDisposable for every request it starts, so onCleared
 * cancels them all. It also offers helpers that build JSON and file-upload bodies and run Rx
 * requests with main-thread callbacks.
 */
package com.vincent.abcl.library_core.base

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_core.http.RefreshTokenRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import per.goweii.rxhttp.kt.request.ResultCallback
import per.goweii.rxhttp.kt.request.base.BaseResponse
import java.io.File

/**
 * 所有业务模型的基类：请求、订阅管理和请求结束通知
 */
open class BaseViewModel : ViewModel() {
    val mCompositeDisposable = CompositeDisposable()

    /** 请求结束：first 是否成功，second 结果码 */
    val mRequestEnd = MutableLiveData<Pair<Boolean, Int>>()

    /** 当前登录用户，每次读取都取自本地存储 */
    @get:JvmName("userEntity")
    val userEntity: UserEntity
        get() = EasySharedPreferences.load(UserEntity::class.java)

    /**
     * This method is declared explicitly, which is why the property getter is renamed on the JVM:
     * otherwise two methods named getUserEntity would clash.
     */
    fun getUserEntity(): UserEntity = userEntity

    fun add(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    fun requestEnd(code: Int = 0) {
        // postValue allows calls from any thread. Codes of zero or more count as success, so
        // requestEnd() posts (true, 0) and requestEnd(-1) posts (false, -1).
        mRequestEnd.postValue(Pair(code >= 0, code))
    }

    fun createBody(data: Any): RequestBody =
        Gson().toJson(data).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    fun Map<String, Any?>.createBody(): RequestBody = createBody(this as Any)

    /** 上传文件：表单（files）或 base64 的 JSON */
    fun createFileBody(files: List<Pair<Int, File>>, base64: Boolean): RequestBody {
        if (base64) {
            // Base64 mode reads each whole file into memory and sends its index and name alongside
            // the data.
            return createBody(mapOf("files" to files.map {
                mapOf(
                    "index" to it.first, "name" to it.second.name,
                    "data" to Base64.encodeToString(it.second.readBytes(), Base64.NO_WRAP)
                )
            }))
        }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Multipart mode sends every file under the same part name, files, and ignores the index.
        files.forEach {
            body.addFormDataPart(
                "files", it.second.name,
                it.second.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        }
        return body.build()
    }

    /**
     * Without this name the extension would share a JVM signature with the member
     * createFileBody(List, Boolean); requestThis is renamed for the same reason.
     */
    @JvmName("createFileBodyOf")
    fun List<Pair<Int, File>>.createFileBody(base64: Boolean): RequestBody =
        createFileBody(this, base64)

    fun <T> request(observable: Observable<out BaseResponse<T>>, callback: ResultCallback<T>) {
        // Keeps the Disposable returned by RefreshTokenRequest so that onCleared cancels the call.
        add(RefreshTokenRequest.request(observable, callback))
    }

    @JvmName("requestThis")
    fun <T> Observable<out BaseResponse<T>>.request(callback: ResultCallback<T>) {
        request(this, callback)
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread. The callback gets either the
     * item or the error, never both, and a source that completes without an item never calls it.
     */
    fun <T> request(observable: Observable<T>, callback: (T?, Throwable?) -> Unit) {
        add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback(it, null) }, { callback(null, it) })
        )
    }

    override fun onCleared() {
        mCompositeDisposable.clear()
        super.onCleared()
    }
}
