package com.cn.talrovo.chinafree.event

/**
 * 微信授权登录结果
 */
data class WXLoginEvent(
    val openid: String?
)
