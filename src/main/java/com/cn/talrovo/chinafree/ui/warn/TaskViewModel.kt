/*
 * Loads a task's details and an instruction's details into LiveData maps, and sends task status
 * changes. getTaskDetails stores the task id that setTaskStatus later sends, so the status call
 * uses whatever id was stored last, which is empty until a details call runs. Each request shows a
 * toast on failure, with the server message or a default text, and then ends with requestEnd(-1).
 * On success it ends with requestEnd().
 */
package com.cn.talrovo.chinafree.ui.warn

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 任务详情、指令详情，以及任务状态的推进（2 执行中，3 已完成）
 */
class TaskViewModel : BaseViewModel() {
    val taskData = MutableLiveData<Map<String, String>>()
    val instructionData = MutableLiveData<Map<String, String>>()
    var taskId = ""

    fun getTaskDetails(id: String) {
        // Stored before the request, so the id is kept even when the lookup fails.
        taskId = id
        request(FreeApi.api().getRwxq(createBody(hashMapOf("id" to id))), object : ResultCallback<Map<String, String>>() {
            override fun onSuccess(code: Int, data: Map<String, String>?) {
                // A null body posts nothing, leaving the previous map in place.
                data?.let { taskData.postValue(it) }
                requestEnd()
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "任务详情获取失败")
                requestEnd(-1)
            }
        })
    }

    fun getInstruction(id: String) {
        request(FreeApi.api().getZlxq(createBody(hashMapOf("id" to id))), object : ResultCallback<Map<String, String>>() {
            override fun onSuccess(code: Int, data: Map<String, String>?) {
                data?.let { instructionData.postValue(it) }
                requestEnd()
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "指令详情获取失败")
                requestEnd(-1)
            }
        })
    }

    /**
     * 设置任务状态，成功后回调 success
     */
    fun setTaskStatus(
        state: String, xzqhmc: String, ajlxmc: String, ajdj: String, zqid: String, mc: String,
        success: () -> Unit
    ) {
        // The id comes from the last getTaskDetails call, not from the arguments.
        val map = hashMapOf(
            "id" to taskId, "zt" to state, "xzqhmc" to xzqhmc, "ajlxmc" to ajlxmc, "ajdj" to ajdj,
            "zqid" to zqid, "mc" to mc
        )
        request(FreeApi.api().setRwzt(createBody(map)), object : ResultCallback<Any>() {
            override fun onSuccess(code: Int, data: Any?) {
                EasyToast.DEFAULT.show("操作成功")
                // success runs before requestEnd, and only after the server reports success.
                success()
                requestEnd()
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "操作失败")
                requestEnd(-1)
            }
        })
    }
}
