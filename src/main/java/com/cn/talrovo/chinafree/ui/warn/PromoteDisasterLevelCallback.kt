/*
 * Ignores the result and posts a SaveZqXxEvent on RxBus, so subscribers can refresh the case list.
 */
package com.cn.talrovo.chinafree.ui.warn

import com.vincent.abcl.librarybase.event.RxBus
import com.cn.talrovo.chinafree.event.SaveZqXxEvent

/**
 * 等级提升申请提交后，刷新警情列表
 */
internal object PromoteDisasterLevelCallback : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        RxBus.post(SaveZqXxEvent())
    }
}
