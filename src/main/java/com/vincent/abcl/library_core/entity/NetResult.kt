/*
 * Request outcome; success defaults to true whatever err holds, so a failure has to set it
 * explicitly.
 */
package com.vincent.abcl.library_core.entity

/**
 * 请求结果：data 或 err
 */
data class NetResult<T>(
    val data: T? = null,
    val success: Boolean = true,
    val err: Throwable? = null
) {
    fun isSuccess(): Boolean = success
}
