package com.cn.talrovo.chinafree.event

import org.json.JSONObject

/**
 * 请求开启直播: 推流地址与确认框内容(title, liveUrl)
 */
data class OpenAppLiveEvent(val liveUrl: String, val data: JSONObject)
