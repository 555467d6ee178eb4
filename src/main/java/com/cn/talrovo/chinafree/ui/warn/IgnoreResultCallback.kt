/*
 * Acts as a shared do-nothing callback that ignores whatever result it receives.
 */
package com.cn.talrovo.chinafree.ui.warn

/**
 * 空回调，不做任何处理
 */
internal object IgnoreResultCallback : (Any?) -> Unit {
    override fun invoke(it: Any?) {
    }
}
