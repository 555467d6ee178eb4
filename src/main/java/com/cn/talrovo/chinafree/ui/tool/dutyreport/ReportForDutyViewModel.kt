/*
 * Loads duty-handover records one page at a time and sends the current user's approval or refusal
 * of a record. getJjbList filters each server page by the user's side of the handover, posts the
 * result to mJjbInfoList and keeps lastPage for load-more. confirmChangeShifts sends the decision.
 * On success it builds a readable summary and passes it to sendHgxxMessage, which wraps it in a
 * system message for the person in jiaobr. Every request ends with requestEnd, which gets -1 on
 * failure.
 */
package com.cn.talrovo.chinafree.ui.tool.dutyreport

import androidx.lifecycle.MutableLiveData

import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.cn.talrovo.chinafree.utils.DateUtils
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.ZbbbInfo
import com.vincent.abcl.library_core.http.FreeApi

import per.goweii.rxhttp.kt.request.ResultCallback

class ReportForDutyViewModel : BaseViewModel() {
    /**
     * Gets one list per finished load: the filtered records of the last page fetched, or an empty
     * list when nothing matched or data was null.
     */
    val mJjbInfoList = MutableLiveData<List<ZbbbInfo>>()

    /** The last page the server answered; load-more asks for the one after it. */
    var lastPage = 1
        private set

    /**
     * stype is never sent to the server and only filters the returned page. For example, with size
     * 10 and stype "1", page 3 returns 10 records and none has jiaobr equal to userEntity.id, so
     * page 4 is asked for. Page 4 returns 6 records and none matches, so an empty list is posted
     * and lastPage becomes 4.
     */
    fun getJjbList(zt: Int?, stype: String?, current: Int, startDate: String?, endDate: String?, size: Int = 10) {
        val map = hashMapOf<String, Any?>(
            "zt" to zt,
            "size" to size,
            "current" to current,
            "startDate" to startDate,
            "endDate" to endDate,
        )
        request(FreeApi.api().getZbbbList(createBody(map)), object : ResultCallback<List<ZbbbInfo>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("getZbbbList onFailed $code  $msg")
                EasyToast.DEFAULT.show(msg.toString())
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<ZbbbInfo>?) {
                val list = arrayListOf<ZbbbInfo>()
                // "1": handed over by the current user, "2": taken over by the current user, otherwise all
                data?.forEach {
                    if (stype == "1") {
                        if (it.jiaobr == userEntity.id) {
                            list.add(it)
                        }
                    } else if (stype == "2") {
                        if (it.jiebr == userEntity.id) {
                            list.add(it)
                        }
                    } else {
                        list.add(it)
                    }
                }
                // This is set before the retry below, so after skipped pages it holds the last
                // page actually fetched.
                lastPage = current
                // A full page with no entry of this type says nothing of the pages after it, so
                // the next page is asked for rather than ending the list.
                if (list.isEmpty() && data?.size == size) return getJjbList(zt, stype, current + 1, startDate, endDate, size)
                mJjbInfoList.postValue(list)
                // requestEnd runs only for the page that posts, not for pages passed over by the
                // retry.
                requestEnd()
            }
        })
    }

    /**
     * data goes to the server as one JSON string under "data". After success, its "zt" entry picks
     * the notice text and its "id" entry becomes the message id.
     */
    fun confirmChangeShifts(data: HashMap<String, Any?>, zbbbInfo: ZbbbInfo, callback: (Any) -> Unit) {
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
                // The caller's callback runs before the notice is built and sent, and before
                // requestEnd.
                callback.invoke(dataResult)
                val content = StringBuilder()
                content.append("${zbbbInfo.jiebrmc}")
                // Only the exact string "02" gives the agreement text. Any other zt value,
                // including a missing one, gives the refusal text.
                if (data["zt"] == "02") {//同意
                    content.append("同意了您的值班申请")
                } else {
                    content.append("拒绝了您的值班申请")

                }
                content.append("\n")
                    .append("开始时间：${DateUtils.getGTM2BJFormat(zbbbInfo.zbkssj)}").append("\n")
                    .append("结束时间：${DateUtils.getGTM2BJFormat(zbbbInfo.zbjsssj)}").append("\n")
                    .append("值班岗位：${zbbbInfo.gwmc}").append("\n").append("\n")
                    .append("时间：" + DateUtils.getCurrentTime())
                // A missing id, receiver id or receiver name is sent as an empty string.
                sendHgxxMessage(data["id"] ?: "", content, zbbbInfo.jiaobr ?: "", zbbbInfo.jiaobrmc ?: "")
                requestEnd()
            }

        })
    }

    /**
     * The parameters are placed into the payload as given. The same type constant fills both the
     * outer cmd and the inner messageType, and the sender fields come from userEntity.
     */
    fun sendHgxxMessage(spid: Any, content: Any, jbrid: Any, jbrmc: Any) {
        val msg = hashMapOf(
            "messageType" to PmqEnum.BUZ_HGXX,
            "messageTypeName" to "换岗消息",
            "data" to hashMapOf(
                "id" to spid,
                "title" to "值班报备申请动态",
                "content" to content,
            ),
            "receiverUserId" to jbrid,
            "receiverUserName" to jbrmc,
            "sendUserId" to userEntity.id,
            "sendUserName" to userEntity.name,
            "depts" to arrayOf(userEntity.dept_id),

            )
        val parent = hashMapOf(
            "cmd" to PmqEnum.BUZ_HGXX,
            "msg" to msg,
        )
        MessageApi.sendSystemMessage(parent)
    }
}
