/*
 * Event that carries a single untyped shxx payload.
 */
package com.cn.talrovo.chinafree.event

data class ShxxEvent(
    val shxx: Any
)
