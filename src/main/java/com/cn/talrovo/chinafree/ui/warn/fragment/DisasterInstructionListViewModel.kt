/*
 * Loads one page of instructions for an id and publishes it together with its page number on
 * instructionList. A failure shows a toast, ends the request with -1 and publishes nothing.
 */
package com.cn.talrovo.chinafree.ui.warn.fragment

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.TaskInstruction
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class DisasterInstructionListViewModel : BaseViewModel() {
    /** page number and its instructions */
    val instructionList = MutableLiveData<Pair<Int, List<TaskInstruction>>>()

    fun getInstructionList(zqid: String, current: Int) {
        // The page number is sent as current, alongside zqid.
        val map = hashMapOf<String, Any>("zqid" to zqid, "current" to current)
        request(FreeApi.api().getZlList(createBody(map)), object : ResultCallback<List<TaskInstruction>>() {
            override fun onSuccess(code: Int, data: List<TaskInstruction>?) {
                // Null data is posted as an empty list, which the list screen treats as the end of
                // loading.
                instructionList.postValue(current to (data ?: listOf()))
                requestEnd()
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "指令列表获取失败")
                requestEnd(-1)
            }
        })
    }
}
