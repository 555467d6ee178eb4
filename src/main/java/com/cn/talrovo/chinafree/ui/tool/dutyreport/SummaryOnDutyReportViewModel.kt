/*
 * Serves a duty-summary screen. getClwhxxList posts one page of summary rows into mDataList, and
 * queryPersonList posts a department's duty person list into personList. uploadDutyPerson and
 * confirmChangeShifts each send a single change and report success through a callback.
 * sendZbsbMessage announces a submitted summary as a system message without any server request of
 * its own. Every request method ends with requestEnd, which gets -1 on failure.
 */
package com.cn.talrovo.chinafree.ui.tool.dutyreport

import androidx.lifecycle.MutableLiveData

import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.DutyPersonBean
import com.vincent.abcl.library_core.entity.SummaryOnDutyReportData
import com.vincent.abcl.library_core.http.FreeApi

import per.goweii.rxhttp.kt.request.ResultCallback

class SummaryOnDutyReportViewModel : BaseViewModel() {
    /**
     * Receives each server page as it comes, including null when the response has no data. Rows
     * are neither filtered nor merged with earlier pages, so load-more merging is left to the
     * observer.
     */
    val mDataList = MutableLiveData<List<SummaryOnDutyReportData>>()
    val personList = MutableLiveData<List<DutyPersonBean>>()
    /**
     * 获取列表
     */
    fun getClwhxxList(deptId: String, startDate: String, endDate: String, current: Int, size: Int = 10) {
        // The keys here differ from the method's parameter names: deptId goes out as "deptid",
        // startDate as "ksrq" and endDate as "jsrq".
        val map = hashMapOf<String, Any?>(
            "deptid" to deptId,
            "ksrq" to startDate,
            "jsrq" to endDate,
            "size" to size,
            "current" to current,
        )
        request(FreeApi.api().getZbhzxxList(createBody(map)), object : ResultCallback<List<SummaryOnDutyReportData>>() {
            override fun onSuccess(code: Int, data: List<SummaryOnDutyReportData>?) {
                mDataList.postValue(data)
                requestEnd()
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg.toString())
                requestEnd(-1)
            }

        })
    }

    fun queryPersonList(deptId: String) {
        val map = HashMap<String, Any?>()
        // An empty deptId falls back to the user's own department in userEntity.dept_id.
        map["deptId"] = if (deptId.isEmpty()) userEntity.dept_id else deptId
        request(FreeApi.api().queryDutyPersonList(createBody(map)),
            object : ResultCallback<List<DutyPersonBean>>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("queryMedicament onFailed $msg")
                    requestEnd(-1)

                }

                override fun onSuccess(code: Int, data: List<DutyPersonBean>?) {
                    // On a null or empty answer only a toast is shown and nothing is posted, so
                    // observers keep whatever list they had before.
                    if (data == null || data.isEmpty()) {
                        EasyToast.DEFAULT.show("当前无数据")
                    } else {
                        personList.postValue(data as MutableList<DutyPersonBean>)
                    }
                    requestEnd()
                }

            })
    }

    /**
     * The callback is called only on success, always with true, and only after requestEnd. On
     * failure the server's message is shown, or a fixed text when that message is null.
     */
    fun uploadDutyPerson(date: String, gwId: String, userId: String, callback: (Boolean) -> Unit) {
        request(
            FreeApi.api().uploadDutyPerson(
                createBody(
                    hashMapOf(
                        "date" to date,
                        "gwid" to gwId,
                        "userid" to userId
                    )
                )
            ),
            object : ResultCallback<Any>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("uploadDutyPersion onFailed $code  $msg")
                    EasyToast.DEFAULT.show(msg ?: "值班修改失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, data: Any) {
                    EasyToast.DEFAULT.show("修改成功")
                    requestEnd()
                    callback.invoke(true)
                }

            }
        )
    }

    /**
     * This sends the same shZbbb request as the handover screen, with data serialized to one JSON
     * string under "data". It sends no follow-up notice, and the callback runs before requestEnd.
     */
    fun confirmChangeShifts(data: HashMap<String, Any?>, zbbbInfo: SummaryOnDutyReportData, callback: (Any) -> Unit) {
        val map = hashMapOf(
            "data" to Gson().toJson(data)
        )
        request(FreeApi.api().shZbbb(createBody(map)), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("addHandover onFailed $code  $msg")
                EasyToast.DEFAULT.show("操作失败")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, dataResult: Any) {
                EasyToast.DEFAULT.show("操作成功")
                callback.invoke(dataResult)
                requestEnd()
            }

        })
    }

    /**
     * This builds the payload, hands it to MessageApi.sendSystemMessage and shows the success
     * toast straight afterwards, without waiting for any result. It never calls requestEnd. Unlike
     * the handover message it names no receiver. sprList is placed in data as given, and bz
     * becomes the content.
     */
    fun sendZbsbMessage(deptId: Any, startDate: Any, endDate: Any, sprList: Any, bz: Any) {
        val msg = hashMapOf(
            "messageType" to PmqEnum.APP_TO_APP_ZBSB,
            "messageTypeName" to "值班上报消息",
            "data" to hashMapOf(
                "title" to "${userEntity.real_name}提交了值班上报汇总",
                "deptId" to deptId,
                "startDate" to startDate,
                "endDate" to endDate,
                "content" to bz,
                "sprList" to sprList,
            ),
            "sendUserId" to userEntity.id,
            "sendUserName" to userEntity.name,
            "depts" to arrayOf(userEntity.dept_id),
        )
        val parent = hashMapOf(
            "cmd" to PmqEnum.APP_TO_APP_ZBSB,
            "msg" to msg,
        )
        MessageApi.sendSystemMessage(parent)
        EasyToast.DEFAULT.show("上报成功")
    }
}
