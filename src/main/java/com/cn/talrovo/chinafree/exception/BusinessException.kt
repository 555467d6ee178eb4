/*
 * Exception carrying a numeric code, -1 unless given, plus the message also passed to Exception.
 */
package com.cn.talrovo.chinafree.exception

class BusinessException(val code: Int = -1, val msg: String) : Exception(msg)
