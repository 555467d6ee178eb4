/*
 * Wraps any payload as its own event type; receivers must cast data.
 */
package com.cn.talrovo.chinafree.event

data class ZzzlEvent(val data: Any)
