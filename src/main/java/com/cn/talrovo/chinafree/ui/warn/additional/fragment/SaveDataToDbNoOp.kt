/*
 * Does nothing when invoked and fits anywhere a () -> Unit is required.
 */
package com.cn.talrovo.chinafree.ui.warn.additional.fragment

class SaveDataToDbNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
