/*
 * Handles approval screens: it submits disaster-level promotions and vehicle-report reviews, loads
 * pages of approval records, and records leader confirmations. Each request goes through request
 * or RefreshTokenRequest with a ResultCallback. Query results reach the UI through three
 * MutableLiveData fields via postValue, while submit methods report back through a caller-supplied
 * lambda. After a successful submit, a map is built and pushed with MessageApi.sendSystemMessage
 * under a PmqEnum command, stamped with the current userEntity as sender.
 */
package com.cn.talrovo.chinafree.ui.tool.approval

import androidx.lifecycle.MutableLiveData
import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.PageData
import com.vincent.abcl.library_core.entity.SpxxData
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_core.http.RefreshTokenRequest
import org.json.JSONArray
import org.json.JSONObject
import per.goweii.rxhttp.kt.request.ResultCallback

class ExamineApproveViewModel : BaseViewModel() {

    /**
     * Set by queryAllSpxx with the plain list from the server; a null body only shows a toast, so
     * the previous value stays.
     */
    val mSpxxData = MutableLiveData<List<SpxxData>>()

    /**
     * Set by queryAllSpxxNew with a page wrapper; a null body leaves the previous page in place.
     */
    val mSpxxDataNew = MutableLiveData<PageData<SpxxData>>()

    /**
     * Set by getLdspddxx; it receives an empty list, never null, when the server sends no records.
     */
    val mLdspddxxData = MutableLiveData<List<JSONObject>>()

    /**
     * The whole map is serialised into one JSON string under the single key "data". On success the
     * caller's callback runs first, then two system messages go out, both using the server
     * result's string form as the approval id.
     */
    fun promoteDisasterLevel(data: HashMap<String, Any?>, item: CJXXData? = null, callback: (Any?) -> Unit) {
        val param = hashMapOf<String, Any?>("data" to Gson().toJson(data))
        request(
            FreeApi.api().addEmergency(FreeApi.ApiPath.ZNZH_APP_ZQDJSJSH, param.createBody())
            , object : ResultCallback<Any?>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("promoteDisasterLevel onFailed $code  $msg")
                    EasyToast.DEFAULT.show(msg ?: "提交失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, result: Any?) {
                    EasyToast.DEFAULT.show("提交成功")
                    callback.invoke(result)
                    // The nested "sxxx" map supplies "ajdjbh"; when it is absent, an empty map
                    // makes that lookup fall back to "".
                    val sxxx = if (data["sxxx"] == null) hashMapOf<String, Any>() else (data["sxxx"] as HashMap<String, Any>)
                    // A missing zqid becomes "", and a null result becomes "" for spid.
                    sendLevelMessage(if (data["zqid"] == null) "" else data["zqid"] as String, (result?.toString()
                            ?: ""), sxxx["ajdjbh"] ?: "", data["sqly"] ?: "")
                    // This second message carries the same level and reason, plus whichever fields
                    // item has set.
                    sendLevelSqMessage(if (data["zqid"] == null) "" else data["zqid"] as String, (result?.toString()
                            ?: ""), sxxx["ajdjbh"] ?: "", data["sqly"] ?: "", item)
                    requestEnd()
                }
            }
        )
    }

    /**
     * Reviews a vehicle-report approval. On success it composes a readable summary and sends it to
     * the applicant named by item.create_user.
     */
    fun shSpxx(data: HashMap<String, Any?>, item: SpxxData, callback: (Any?) -> Unit) {
        val param = hashMapOf<String, Any?>("data" to Gson().toJson(data))
        request(
            FreeApi.api().shSpxx(param.createBody())
            , object : ResultCallback<Any?>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("promoteDisasterLevel onFailed $code  $msg")
                    EasyToast.DEFAULT.show("提交失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, result: Any?) {
                    EasyToast.DEFAULT.show("提交成功")
                    callback.invoke(result)
                    val sb = StringBuilder()
                    sb.append(item.spgwmc)
                    // Only status "02" counts as approval; any other value, including a missing
                    // one, gets the rejection wording.
                    if ((data["spzt"] ?: "") == "02") {
                        sb.append("通过了车辆报备申请")
                    } else {
                        sb.append("驳回了车辆报备申请")
                    }
                    sb.append("\n")
                    // A missing "spyj" prints as "null", since toString on a null Any? returns
                    // that text.
                    sb.append("审批意见：" + data["spyj"].toString())
                    sb.append("\n")
                    sb.append("审批时间：" + DateUtils.getCurrentTime())
                    sb.append("\n")
                    sb.append("\n")
                    // spnr holds a JSON array of objects with keyName and valueName; null is
                    // treated as an empty array, which adds no lines. For example, one entry
                    // {"keyName":"A","valueName":"B"} appends "A：B" and a line break.
                    val nr = item.spnr ?: "[]"
                    val spnrJson = JSONArray(nr)
                    val spnrSize = spnrJson.length()
                    for (i in 0 until spnrSize) {
                        val spnrItem = spnrJson.getJSONObject(i)
                        sb.append(StringUtils.getNoNullString(spnrItem.optString("keyName")))
                        sb.append("：")
                        sb.append(StringUtils.getNoNullString(spnrItem.optString("valueName")))
                        sb.append("\n")
                    }
                    // The review id comes from data["id"], not from item, and falls back to ""
                    // when absent.
                    sendClbbxxMessage(if (data["id"] == null) "" else data["id"] as String,
                            sb, (item.create_user ?: ""), item.create_username ?: "")
                    requestEnd()
                }
            }
        )
    }

    /**
     * Loads one page, page 1 of 10 by default; the response is a plain list without paging totals.
     */
    fun queryAllSpxx(current: Int = 1, size: Int = 10) {
        val param = hashMapOf<String, Any?>()
        param["size"] = size
        param["current"] = current
        request(
            FreeApi.api().getAllSpxx(param.createBody()),
            object : ResultCallback<List<SpxxData>>() {
                override fun onSuccess(code: Int, data: List<SpxxData>?) {
                    requestEnd()
                    if (data == null) {
                        EasyToast.DEFAULT.show("服务器返回数据有误")
                        return
                    }
                    mSpxxData.postValue(data)
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("querySceneInfo onFailed $code  $msg")
                    requestEnd(-1)
                    EasyToast.DEFAULT.show("获取审批信息失败")
                }
            }
        )
    }

    /**
     * When isOwn is true, sqryid limits the results to the current user's id; otherwise it is sent
     * as "". dept_id is always sent empty.
     */
    fun queryAllSpxxNew(zqid: String, current: Int = 1, size: Int = 10, id: String = "", splx: String = "", isOwn: Boolean = true) {
        val param = hashMapOf<String, Any?>()
        param["zqid"] = zqid
        param["id"] = id
        param["dept_id"] = ""
        param["sqryid"] = if (isOwn) userEntity.id else ""
        param["splx"] = splx
        param["current"] = current
        param["size"] = size
        request(
            FreeApi.api().getAllSpxxNew(FreeApi.ApiPath.ZNZH_SP_GETALLSPXX, param.createBody()),
            object : ResultCallback<PageData<SpxxData>>() {
                override fun onSuccess(code: Int, data: PageData<SpxxData>?) {
                    requestEnd()
                    if (data == null) {
                        EasyToast.DEFAULT.show("服务器返回数据有误")
                        return
                    }
                    mSpxxDataNew.postValue(data)
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("querySceneInfo onFailed $code  $msg")
                    requestEnd(-1)
                    EasyToast.DEFAULT.show(msg ?: "获取审批信息失败")
                }
            }
        )
    }

    /**
     * Builds a vehicle-report message for one receiver. The id, title and text sit under "data",
     * and sender fields come from userEntity.
     */
    fun sendClbbxxMessage(spid: Any, content: Any, receiverUserId: Any, receiverUserName: Any) {
        val msgData = hashMapOf<String, Any>()
        msgData["id"] = spid
        msgData["title"] = "车辆报备动态"
        msgData["content"] = content
        val sendData = hashMapOf<String, Any>()
        sendData["messageType"] = PmqEnum.BUZ_CLBBXX
        sendData["messageTypeName"] = "车辆报备消息"
        sendData["data"] = msgData
        sendData["receiverUserId"] = receiverUserId
        sendData["receiverUserName"] = receiverUserName
        sendData["sendUserId"] = userEntity.id
        sendData["sendUserName"] = userEntity.name
        // depts is a one-element array holding the sender's department.
        sendData["depts"] = arrayOf(userEntity.dept_id)
        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.BUZ_CLBBXX, "msg" to sendData))
    }

    /**
     * Sends the ZNZH_SJSP command with only the level and reason text under "data".
     */
    fun sendLevelMessage(zqid: String, spid: String, level: Any, sqly: Any) {
        val msgData = hashMapOf<String, Any>()
        msgData["zqdj"] = level
        msgData["text"] = sqly
        val sendData = hashMapOf<String, Any>()
        sendData["zqid"] = zqid
        sendData["spid"] = spid
        sendData["data"] = msgData
        sendData["sendUserId"] = userEntity.id
        sendData["sendUserName"] = userEntity.name
        sendData["depts"] = arrayOf(userEntity.dept_id)
        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.ZNZH_SJSP, "msg" to sendData))
    }

    /**
     * 发送灾情等级消息，附带采集信息中的非空字段
     */
    fun sendLevelSqMessage(zqid: String, spid: String, level: Any, sqly: Any, item: CJXXData?) {
        val msgData = hashMapOf<String, Any>()
        msgData["zqdj"] = level
        // apply runs only for non-null fields, so missing fields are left out of the map instead
        // of being stored as null, which HashMap<String, Any> could not hold.
        item?.xzqdm?.apply { msgData["xzqdm"] = this }
        item?.xzqhmc?.apply { msgData["xzqhmc"] = this }
        item?.sfdz?.apply { msgData["sfdz"] = this }
        item?.ajlx?.apply { msgData["ajlx"] = this }
        item?.ajlxmc?.apply { msgData["ajlxmc"] = this }
        item?.ajdjbh?.apply { msgData["ajdjbh"] = this }
        msgData["text"] = sqly
        val sendData = hashMapOf<String, Any>()
        sendData["zqid"] = zqid
        sendData["spid"] = spid
        sendData["data"] = msgData
        sendData["sendUserId"] = userEntity.id
        sendData["sendUserName"] = userEntity.name
        sendData["depts"] = arrayOf(userEntity.dept_id)
        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.ZNZH_ZQDJSJ, "msg" to sendData))
    }

    /**
     * Loads a page of leader dispatch approvals filtered by qrryj 2 and posts the rows to
     * mLdspddxxData.
     */
    fun getLdspddxx(current: Int = 1, size: Int = 10, callback: (Any?) -> Unit) {
        val param = hashMapOf<String, Any?>(
            "size" to size, "current" to current, "qrryj" to 2
        )
        request(
            FreeApi.api().getLdspddxx(param.createBody())
            , object : ResultCallback<PageData<Any?>?>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("promoteDisasterLevel onFailed $code  $msg")
                    EasyToast.DEFAULT.show("提交失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, result: PageData<Any?>?) {
                    // Each record has no fixed type, so it is round-tripped through Gson to JSON
                    // text and into an org.json JSONObject that screens can read by key. A null
                    // result or null records yields an empty list.
                    val list = arrayListOf<JSONObject>()
                    result?.records?.let { rList ->
                        val gson = com.google.gson.Gson()
                        for (i in rList.indices) {
                            list.add(JSONObject(gson.toJson(rList[i])))
                        }
                    }
                    mLdspddxxData.postValue(list)
                    requestEnd()
                }
            }
        )
    }

    /**
     * State "0" first sends the ddnr string through jcjTydp and saves only when that succeeds.
     * Other states save at once. If jcjTydp fails, only a toast appears, and neither the save nor
     * the callback happens.
     */
    fun zzzlConfirm(zqid: String, id: String, state: String, base64Str: String, sData: JSONObject, callback: (result: String) -> Unit) {
        if (state == "0") {//同意时先调用 jcjTydp 接口，成功后再保存
            val param = hashMapOf<String, Any?>("data" to sData.optString("ddnr"))
            request(
                FreeApi.api().jcjTydp(param.createBody()),
                object : ResultCallback<Any?>() {
                    override fun onFailed(code: Int, msg: String?) {
                        EasyLog.DEFAULT.e("queryMedicament onFailed $msg")
                        EasyToast.DEFAULT.show("$msg")
                    }

                    override fun onSuccess(code: Int, data: Any?) {
                        savaDataItemInfo(zqid, id, state, base64Str, sData, callback)
                    }
                }
            )
        } else {
            savaDataItemInfo(zqid, id, state, base64Str, sData, callback)
        }
    }

    /**
     * Writes the confirmation row into table cf_ddsp, then broadcasts a copy as a ZNZH_LDSP system
     * message.
     */
    fun savaDataItemInfo(zqid: String, id: String, state: String, base64Str: String, sData: JSONObject, callback: (result: String) -> Unit) {
        // The time is read once, so the saved row and the broadcast carry the same qrsj.
        val time = DateUtils.getCurrentTime()
        val gson = Gson()
        // qmzt is "1" when no signature image was given (empty base64Str) and "0" otherwise.
        val ddspData = gson.toJson(hashMapOf<String, Any>("id" to id, "qrrqmtp" to base64Str, "qrryj" to state,
                "qrrid" to userEntity.id, "qrsj" to time, "qmzt" to if (base64Str.isEmpty()) "1" else "0"))
        val param = hashMapOf<String, Any?>("tablename" to "cf_ddsp", "data" to ddspData)
        val title0 = sData.optString("title")
        // When sData has no title, one is composed from the region name, a line break, the
        // address, "发生", the grade name and the type name. optString gives "" for missing keys, so
        // absent parts simply drop out.
        val title = if (title0.isEmpty()) sData.optString("xzqmc") + "\n" + sData.optString("sfdz") + "发生" + sData.optString("ajdjmc") + sData.optString("ajlxmc") else title0
        // The broadcast copy leaves out the signature image and adds zqid and the title.
        val ddspDataAll = hashMapOf<String, Any>("id" to id, "zqid" to zqid, "qrryj" to state,
                "qrrid" to userEntity.id, "qrsj" to time, "qmzt" to if (base64Str.isEmpty()) "1" else "0", "title" to title)
        // This call goes through RefreshTokenRequest.request instead of request, so the returned
        // disposable is added to mCompositeDisposable by hand below.
        val disposable = RefreshTokenRequest.request(
                FreeApi.api().addDataInfo2Table(param.createBody()),
                object : ResultCallback<Any?>() {
                    override fun onFailed(code: Int, msg: String?) {
                        EasyLog.DEFAULT.e("updateCarInfo onFailed $code  $msg")
                        EasyToast.DEFAULT.show(msg ?: "")
                        requestEnd(-1)
                    }

                    override fun onSuccess(code: Int, result: Any?) {
                        EasyToast.DEFAULT.show("操作成功")
                        requestEnd()
                        // The callback gets the literal "true" and is called only on success.
                        callback("true")
                        val sendData = hashMapOf<String, Any>()
                        // Here the incident id is sent under the key "jqid", while the other
                        // messages use "zqid".
                        sendData["jqid"] = zqid
                        sendData["sendUserId"] = userEntity.id
                        sendData["sendUserName"] = userEntity.name
                        sendData["depts"] = arrayOf(userEntity.dept_id)
                        sendData["data"] = ddspDataAll
                        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.ZNZH_LDSP, "msg" to sendData))
                    }
                })
        mCompositeDisposable.add(disposable)
    }
}
