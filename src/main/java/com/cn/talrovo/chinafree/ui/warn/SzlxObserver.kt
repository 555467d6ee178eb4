/*
 * Keeps the latest disaster-type list in a process-wide object, storing null as an empty list.
 */
package com.cn.talrovo.chinafree.ui.warn

import androidx.lifecycle.Observer

/**
 * 受灾类型字典：到达后留作标绘、受灾情况使用
 */
object SzlxObserver : Observer<List<Any>> {
    var szlx: List<Any> = emptyList()

    override fun onChanged(t: List<Any>?) {
        szlx = t.orEmpty()
    }
}
