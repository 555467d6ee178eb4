/*
 * Event that carries a single untyped data payload.
 */
package com.cn.talrovo.chinafree.event

data class BbWgdClxxEvent(
        val data: Any
)
