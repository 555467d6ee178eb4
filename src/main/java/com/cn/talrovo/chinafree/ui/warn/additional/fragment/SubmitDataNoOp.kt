/*
 * An empty () -> Unit: invoking it submits nothing and has no effect.
 */
package com.cn.talrovo.chinafree.ui.warn.additional.fragment

class SubmitDataNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
