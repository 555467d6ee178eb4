/*
 * Wraps a value with a Status and an optional message to report success, failure or loading.
 */
package com.vincent.abcl.library_core.entity

/**
 * The out T lets a VMResponse<Sub> stand where a VMResponse<Super> is expected.
 */
data class VMResponse<out T>(val status: Status, val data: T?, val msg: String?) {

    companion object {
        /**
         * success never carries a message.
         */
        fun <T> success(value: T?): VMResponse<T> {
            return VMResponse(Status.SUCCESS, value, null)
        }

        fun <T> failed(value: T? = null, msg: String? = null): VMResponse<T> {
            return VMResponse(Status.FAILED, value, msg)
        }

        fun <T> loading(value: T? = null, msg: String? = null): VMResponse<T> {
            return VMResponse(Status.LOADING, value, msg)
        }

    }

}
