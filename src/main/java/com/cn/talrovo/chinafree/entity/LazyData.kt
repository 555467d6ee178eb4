/*
 * Caches a value fetched by an asynchronous load function and queues callbacks while a load runs,
 * so overlapping requests share one load. get answers from the cache after a successful load and
 * otherwise starts realLoad; value starts a refresh when empty but returns the current, possibly
 * null, value at once.
 */
package com.cn.talrovo.chinafree.entity

import com.haoge.easyandroid.easy.EasyToast

class LazyData<T>(private val load: ((callback: (Boolean, T?) -> Unit) -> Unit)) {
    private var isLoading = false//正在加载其他线程加载
    private var isLoadSuccess = false//是否加载成功
    private var _value: T? = null

    val value: T?
        get() {
            if (_value == null) {
                refresh()
            }
            return _value
        }

    private val callbacks: ArrayList<(T) -> Unit> = ArrayList<(T) -> Unit>()

    private fun realLoad(callback: ((T) -> Unit)? = null) {
        if (callback != null) {
            callbacks.add(callback)
        }
        // A request made during a load only queues its callback and gets the result from that
        // pending load.
        if (isLoading) {
            return
        }
        isLoading = true
        load { success, data ->
            isLoadSuccess = success
            if (success) {
                this._value = data
            } else {
                EasyToast.DEFAULT.show("加载失败")
            }
            // After a failure the queued callbacks still run, receiving the previous _value, which
            // may be null.
            @Suppress("UNCHECKED_CAST")
            notifyAll(_value as T)
            isLoading = false
        }
    }

    private fun notifyAll(data: T) {
        callbacks.forEach {
            it.invoke(data)
        }
        // Clearing the list after dispatch means each callback runs for only one load.
        callbacks.clear()
    }

    fun get(callback: (T) -> Unit) {
        if (isLoadSuccess&&_value!=null) {
            callback(_value!!)
        } else {
            realLoad(callback)
        }
    }

    fun getIfNoNull(callback: (T) -> Unit) {
        // The null check matters because get can deliver null after a failed load.
        get {
            if (it != null) {
                callback(it)
            }
        }
    }

    fun refresh(callback: ((T) -> Unit)? = null) {
        realLoad(callback)
    }

}
