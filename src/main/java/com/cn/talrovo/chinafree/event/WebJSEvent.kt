package com.cn.talrovo.chinafree.event

/**
 * 网页 jsbridge 调用, data["callMethod"] 为方法名, 其余为参数
 */
data class WebJSEvent(val data: HashMap<String, Any?>)
