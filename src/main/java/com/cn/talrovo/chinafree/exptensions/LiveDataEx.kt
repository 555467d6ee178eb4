/*
 * Re-emits a MutableLiveData's current value to its observers. Rejects a null or blank value by
 * throwing NullPointerException with the caller's message.
 */
package com.cn.talrovo.chinafree.exptensions

import androidx.lifecycle.MutableLiveData

@Suppress("UNCHECKED_CAST")
fun MutableLiveData<*>.notifyUpdate() {
    (this as MutableLiveData<Any?>).value = this.value
}

fun MutableLiveData<*>?.checkNull(toastText: String? = null) {
    val value = this?.value
    if (value == null) {
        throw NullPointerException(toastText)
    }
    if (value is String) {
        if (value.isBlank()) {
            throw NullPointerException(toastText)
        }
    }
}
