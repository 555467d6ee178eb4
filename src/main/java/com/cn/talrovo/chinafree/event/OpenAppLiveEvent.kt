package com.cn.talrovo.chinafree.event

import org.json.JSONObject

/**
 * 请求开启直播（推流地址及提示参数）
 */
data class OpenAppLiveEvent(
    val url: String,
    val params: JSONObject
)
