/*
 * A result callback for a type-list request: on success it posts the list into the view model's
 * mCzznlxData unchanged, even when null, and then calls requestEnd. On failure it shows the
 * message or a default toast and calls requestEnd(-1).
 */
package com.cn.talrovo.chinafree.ui.tool.note

import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.entity.CzznlxBean

import per.goweii.rxhttp.kt.request.ResultCallback

class ZbGwxxCallback(private val viewModel: NoteViewModel) : ResultCallback<MutableList<CzznlxBean?>?>() {
    override fun onFailed(code: Int, msg: String?) {
        EasyToast.DEFAULT.show(msg ?: "获取处置指南类型失败")
        viewModel.requestEnd(-1)
    }

    override fun onSuccess(code: Int, data: MutableList<CzznlxBean?>?) {
        viewModel.mCzznlxData.postValue(data)
        viewModel.requestEnd()
    }
}
