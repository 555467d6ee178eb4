package com.vincent.abcl.library_core.http

import per.goweii.rxhttp.kt.request.base.BaseResponse

/**
 * 服务端统一返回结构
 */
data class ResponseBean<T>(
    override val code: Int = 0,
    override val msg: String? = null,
    override val data: T? = null
) : BaseResponse<T>
