package com.cn.talrovo.chinafree.event

/**
 * 网页 JS 调用（callMethod 及其参数）
 */
data class WebJSEvent(
    val data: HashMap<String, Any?>
)
