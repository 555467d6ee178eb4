/*
 * Backs an event detail screen by sending requests through BaseViewModel.request and publishing
 * the results into the LiveData fields below. Each callback ends its request with requestEnd,
 * passing -1 on most failures. Write operations that succeed send a system message through
 * MessageApi.sendSystemMessage and post UpdateZqXxEvent on RxBus so other screens can refresh.
 * queryDisasterSituation marks the nearest disaster point with sfjlzj, and saveSxh reads that mark
 * from mDisasterSituationInfo, so the query has to deliver before a linked upload can attach to
 * that point. uploadFile uploads attachments and then passes their links on to saveSxh.
 */
package com.cn.talrovo.chinafree.ui.majorevents.details

import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.event.UpdateZqXxEvent
import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.cn.talrovo.chinafree.utils.ConvertUtils
import com.cn.talrovo.chinafree.utils.MessageUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.BbxxData
import com.vincent.abcl.library_core.entity.CzznData
import com.vincent.abcl.library_core.entity.DisasterSituationInfo
import com.vincent.abcl.library_core.entity.HdListData
import com.vincent.abcl.library_core.entity.HdSxxx
import com.vincent.abcl.library_core.entity.PersonnelBean
import com.vincent.abcl.library_core.entity.SetCLZTBean
import com.vincent.abcl.library_core.entity.SxhLx
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_map.utils.Converter
import com.vincent.abcl.library_map.utils.WeatherHolder
import com.vincent.abcl.librarybase.event.RxBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import per.goweii.rxhttp.kt.request.ResultCallback
import java.io.File

/**
 * Keeps screen state only in the six LiveData fields; mDisasterSituationInfo is also read back as
 * input by saveSxh.
 */
class MajoEventsDetailsViewModel : BaseViewModel() {

    /**
     * Holds only the first element of the list the server returns for an id.
     */
    val mHdxxData = MutableLiveData<HdListData>()
    /**
     * Each call replaces the value with one page; earlier pages are not appended here.
     */
    val mSsdtData = MutableLiveData<List<HdSxxx>>()
    val mBbxxData = MutableLiveData<List<BbxxData>>()
    val mCzznData = MutableLiveData<List<CzznData>>()
    val mPersonData = MutableLiveData<List<PersonnelBean>>()
    /**
     * Items here carry the jl distance and the sfjlzj nearest flag that queryDisasterSituation
     * sets.
     */
    val mDisasterSituationInfo = MutableLiveData<List<DisasterSituationInfo>>()

    /**
     * 根据id查询事件详情
     */
    fun queryHdxx(id: String) {
        val map = HashMap<String, Any?>()
        map["id"] = id
        request(FreeApi.api().getHdxxList(createBody(map)), object : ResultCallback<List<HdListData>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("数据请求失败--" + msg)
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<HdListData>?) {
                // getHdxxList answers with a list, so both null and empty count as bad data.
                if (data.isNullOrEmpty()) {
                    EasyToast.DEFAULT.show("服务器数据有误")
                    requestEnd(-1)
                } else {
                    mHdxxData.postValue(data[0])
                    requestEnd()
                }
            }
        })
    }

    /**
     * 分页查询事件动态
     */
    fun getSsdtList(id: String, currentPage: Int = 1) {
        // The page size is fixed at 10, so currentPage = 3 asks for items 21 to 30.
        val map = HashMap<String, Any>()
        map["hdid"] = id
        map["size"] = 10
        map["current"] = currentPage
        request(FreeApi.api().getSsdtList(createBody(map)), object : ResultCallback<List<HdSxxx>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("数据请求失败--" + msg)
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<HdSxxx>?) {
                // Only null is an error; an empty list is posted like any other page.
                if (null == data) {
                    EasyToast.DEFAULT.show("服务器数据有误")
                    requestEnd(-1)
                } else {
                    mSsdtData.postValue(data)
                    requestEnd()
                }
            }
        })
    }

    /**
     * 按关键字分页查询事件的报备信息
     */
    fun getBbxxList(id: String, currentPage: Int = 1, keyword: String = "") {
        val map = HashMap<String, Any>()
        map["hdid"] = id
        map["size"] = 10
        map["current"] = currentPage
        // The keyword defaults to "" and is always sent, even when empty.
        map["keyword"] = keyword
        request(FreeApi.api().getBbxxList(createBody(map)), object : ResultCallback<List<BbxxData>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("数据请求失败--" + msg)
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<BbxxData>?) {
                if (null == data) {
                    EasyToast.DEFAULT.show("服务器数据有误")
                    requestEnd(-1)
                } else {
                    mBbxxData.postValue(data)
                    requestEnd()
                }
            }
        })
    }


    /**
     * 更改事件经纬度位置
     */
    fun updateLocal(
        jqId: String,
        y: Double,
        x: Double,
        address: String
    ) {
        // x goes to gis_x and y to gis_y, both as strings, and the address travels in bz.
        val map = HashMap<String, Any>()
        map["id"] = jqId
        map["gis_x"] = x.toString()
        map["gis_y"] = y.toString()
        map["utype"] = "updateXY"
        map["bz"] = address

        // The request map is serialized to a JSON string under "data" before createBody wraps it.
        // updateJqzt, saveSxh, addCdxx, searchRoomAndRoomUser and relationSxhAndSzd build their
        // bodies the same way.
        val mapResult = HashMap<String, Any>()
        mapResult["data"] = Gson().toJson(map)
        request(
            FreeApi.api()
                .updateLocation(createBody(mapResult)),
            object : ResultCallback<Any>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("updateLocal onFailed $code  $msg")
                    EasyToast.DEFAULT.show(msg ?: "更正位置操作失败")
                    requestEnd(-1)
                }

                // sendUpdateZqLocation also posts UpdateZqXxEvent, so one successful update posts
                // that event twice.
                override fun onSuccess(code: Int, data: Any?) {
                    EasyToast.DEFAULT.show("操作成功")
                    sendUpdateZqLocation(jqId)
                    requestEnd()
                    RxBus.post(UpdateZqXxEvent(jqId))
                }
            })
    }

    /**
     * 更新车辆状态
     */
    @Throws(JSONException::class)
    fun updateClZzZt(
        zqId: String,
        clId: String,
        cjId: String,
        clzt: String,
        cdxx: JSONArray = JSONArray(),
        callback: () -> Unit = {}
    ) {
        val param = HashMap<String, Any?>()
        val list = arrayListOf<HashMap<String, String>>()
        // Dispatch entries are copied only when clzt equals the CAR_SET_OUT flag and cdxx is
        // non-empty; otherwise cdxx goes out as an empty list. getJSONObject throws JSONException
        // for an entry that is not an object, which is why the method declares @Throws.
        if (clzt == Constant.LocationType.CAR_SET_OUT.flag && cdxx.length() > 0) {
            for (i in 0 until cdxx.length()) {
                val mapTemp = HashMap<String, String>()
                mapTemp["clid"] = cdxx.getJSONObject(i).optString("clid")
                mapTemp["dbld"] = cdxx.getJSONObject(i).optString("dbld")
                mapTemp["cdrs"] = cdxx.getJSONObject(i).optString("cdrs")
                mapTemp["cjid"] = cdxx.getJSONObject(i).optString("cjid")
                list.add(mapTemp)
            }
        }

        // cldata is sent as a JSON string, not as a nested object, and dept_id and gpsbh come from
        // the logged-in userEntity.
        val cldata = Gson().toJson(
            hashMapOf(
                "clid" to clId,
                "zqid" to zqId,
                "cjid" to cjId,
                "clzzzt" to clzt,
                "dept_id" to userEntity.dept_id,
                "cdxx" to list,
                "gpsbh" to userEntity.gpsbh
            )
        )
        param["cldata"] = cldata
        request(FreeApi.api().updateClZzZt(createBody(param)), object : ResultCallback<SetCLZTBean>() {
            override fun onFailed(code: Int, msg: String?) {
                requestEnd(-1)
                EasyLog.DEFAULT.e("updateClZzZt onFailed $msg")
                EasyToast.DEFAULT.show(msg ?: "操作失败")
            }

            // On success it broadcasts CLZT_SAVE only if the response has upclxx. It then
            // re-fetches the event with queryHdxx, which runs its own request and requestEnd,
            // posts the event and runs callback.
            override fun onSuccess(code: Int, data: SetCLZTBean?) {
                requestEnd()
                data?.upclxx?.let { sendUpdateClZzZt(zqId, clId, it) }
                queryHdxx(zqId)

                RxBus.post(UpdateZqXxEvent(zqId))
                // callback runs only on success, never from onFailed.
                callback.invoke()
            }
        })
    }

    /**
     * 更改事件状态
     */
    fun updateJqzt(zqid: String, zzzt: String, callback: () -> Unit) {
        val map = HashMap<String, Any?>()
        map["zqid"] = zqid
        map["zzzt"] = zzzt

        val registData: HashMap<String, Any?> = HashMap()
        registData["data"] = Gson().toJson(map)
        request(FreeApi.api().setJqzt(createBody(registData)), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("buz_SetJqzt onFailed $code $msg")
                EasyToast.DEFAULT.show("数据请求失败--$msg")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: Any?) {
                requestEnd()
                sendSaveZq(zqid)
                RxBus.post(UpdateZqXxEvent(zqid))
                // As in updateClZzZt, callback runs only after a successful status change.
                callback.invoke()
            }
        })
    }

    /**
     * 发送消息
     */
    private fun sendUpdateClZzZt(zqId: String, clId: String, upclxx: Any) {
        val msg = HashMap<String, Any?>()
        msg["upclxx"] = upclxx
        msg["zqid"] = zqId
        msg["clid"] = clId
        msg["sendUserId"] = userEntity.id
        msg["sendUserName"] = userEntity.name

        // depts is a one-element array holding the sender's own department.
        msg["depts"] = arrayOf(userEntity.dept_id)
        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.CLZT_SAVE, "msg" to msg))
        RxBus.post(UpdateZqXxEvent(zqId))
    }

    /**
     * 发送位置修改消息
     */
    private fun sendUpdateZqLocation(zqId: String) {
        val msg = HashMap<String, Any?>()
        msg["zqid"] = zqId
        msg["sendUserId"] = userEntity.id
        msg["sendUserName"] = userEntity.name

        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.BUZ_ZQXX_UPXY, "msg" to msg))
        RxBus.post(UpdateZqXxEvent(zqId))
    }


    /**
     * 上传任务附件
     * @param files 附件列表 <附件类型， 文件>
     */
    fun uploadFile(files: List<Pair<Int, File>>, id: String, text: String) {
        val multipartBody =
            MultipartBody.Builder().setType(MultipartBody.FORM).also { builder ->
                files.forEach {
                    builder.addFormDataPart(
                        "files",
                        it.second.name,
                        it.second.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                }
            }.build()
        val loginApi = FreeApi.api()
        // WJSCSFZWBASE64 picks both how createFileBody encodes the files and the upload path: true
        // uses "/upbase64" and false uses "/uploader".
        request(
            loginApi.uploadFile(
                createFileBody(
                    files,
                    FunConfigConstant.WJSCSFZWBASE64
                ), IMSConfig.getUploadFormatUrlForPost(
                    if (FunConfigConstant.WJSCSFZWBASE64) "/upbase64" else "/uploader"
                )
            ),
            object :
                ResultCallback<List<String>?>() {
                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                    EasyLog.DEFAULT.e("uploadFile onFailed $code  $msg")
                    EasyToast.DEFAULT.show(msg ?: "操作失败")
                }

                override fun onSuccess(
                    code: Int,
                    data: List<String>?
                ) {
                    EasyToast.DEFAULT.show("操作成功")
                    val linksData = ArrayList<SxhLx>()
                    // Returned links are paired with files by position, so data[i] takes its type
                    // from files[i]. Types 0, 1 and 2 become image, video and audio, and any other
                    // type drops that link.
                    data?.forEachIndexed { index, link ->
                        when (files[index].first) {
                            0 -> {
                                linksData.add(SxhLx("image", link))
                            }
                            1 -> {
                                linksData.add(SxhLx("video", link))
                            }
                            2 -> {
                                linksData.add(SxhLx("audio", link))
                            }
                        }
                    }
                    // The current WeatherHolder position, rounded to 6 decimals, is converted with
                    // gcj02_To_Gps84. The two results are written as convert[1] then convert[0] in
                    // the "xy" entry.
                    val convert = MessageUtil.gcj02_To_Gps84(ConvertUtils.saveDecimals(6, WeatherHolder.x) , ConvertUtils.saveDecimals(6, WeatherHolder.y) )
                    linksData.add(SxhLx("xy", "${convert[1]},${convert[0]}"))
                    // isShowToast is false because a toast was already shown, and glzjszd is true,
                    // so the links attach to the nearest disaster point when one is flagged.
                    saveSxh(id, text, linksData, false, true)
                }
            })
    }

    /**
     * 上报上传附件和文件
     * @param glzjszd 是否关联距离最近的受灾点 上传的附件算到该受灾点
     * @param czlx 操作类型
     * @param czlxmc 操作类型名称
     */
    fun saveSxh(zqId: String, text: String, data: List<*>? = null, isShowToast: Boolean = true, glzjszd: Boolean = false, czlx: String = "33", czlxmc: String = "快速反馈") {
        // Keeps the last item flagged sfjlzj. szd stays null if queryDisasterSituation has not
        // delivered a list yet or flagged nothing.
        var szd: DisasterSituationInfo? = null
        mDisasterSituationInfo.value?.forEach {
            if (it.sfjlzj == true) {
                szd = it
            }
        }
        // The linked branch always uses czlx "39" and ignores the czlx and czlxmc parameters. It
        // sends through relationSxhAndSzd with an empty callback; otherwise the feedback is saved
        // directly with saveSxh.
        if (glzjszd && szd != null) {
            val attachment = HashMap<String, Any>().also {
                it["czlx"] = "39"
                val cznr = HashMap<String, Any>()
                val list = arrayListOf<Any>()
                cznr["lx"] = "上传附件"
                cznr["text"] = text
                // When data is null, links falls back to an empty list.
                cznr["links"] = data ?: list
                cznr["xcfk"] = "现场反馈：$text"
                cznr["szdName"] = "受灾点：${szd?.mc ?: ""}"
                it["cznr"] = cznr
            }
            relationSxhAndSzd(hashMapOf(
                "id" to (szd?.id ?: ""),
                "zqid" to zqId
            ), attachment) {

            }
        } else {
            val map = HashMap<String, Any?>()
            map["ly"] = "app"
            map["zqid"] = zqId
            map["czlx"] = czlx
            val content = hashMapOf<String, Any>(
                "lx" to czlxmc,
                "text" to text,
                "links" to (data ?: intArrayOf())
            )
            map["content"] = content

            val mapResult = HashMap<String, Any?>()
            mapResult["data"] = Gson().toJson(map)
            request(FreeApi.api().saveSxh(createBody(mapResult)), object : ResultCallback<Any>() {
                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                    EasyToast.DEFAULT.show(msg ?: "操作失败")
                    EasyLog.DEFAULT.e("saveSxh--zqid:$zqId code:$code msg:$msg")
                }

                override fun onSuccess(code: Int, data: Any?) {
                    EasyLog.DEFAULT.d("saveSxh--onSuccess")
                    // Completion ends with requestEnd(0) whether or not the toast is shown.
                    if (isShowToast)  EasyToast.DEFAULT.show("反馈成功")
                    sendSaveZq(zqId)
                    requestEnd(0)
                    RxBus.post(UpdateZqXxEvent(zqId))
                }
            })
        }

    }

    /**
     * 发送消息
     */
    private fun sendSaveZq(zqId: String) {
        val msg = HashMap<String, Any?>()
        msg["zqid"] = zqId
        msg["sendUserId"] = userEntity.id
        msg["sendUserName"] = userEntity.name
        msg["depts"] = arrayOf(userEntity.dept_id)
        MessageApi.sendSystemMessage(
            hashMapOf(
                "cmd" to PmqEnum.SXH_SAVE,
                "msg" to msg
            )
        )
    }

    /**
     * 创建会话群
     */
    fun searchRoomAndRoomUser(
        roomid: String,
        callback: (Any?) -> Unit,
    ) {
        val map = HashMap<String, Any?>()
        // The query is scoped to the current user's id together with roomid.
        map["uid"] = userEntity.id
        map["roomid"] = roomid
        val params = hashMapOf("data" to Gson().toJson(map))
        request(
            FreeApi.api()
                .searchRoomAndRoomUser(
                    FreeApi.ApiPath.ZNZH_CHAT_SEARCHROOMANDROOMUSER,
                    createBody(params)
                ),
            object : ResultCallback<Any>() {
                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                    EasyLog.DEFAULT.e(msg)
                    EasyToast.DEFAULT.show("会话创建失败")
                }

                // callback runs only for a non-null session; a null session ends with -1 and shows
                // no toast.
                override fun onSuccess(code: Int, session: Any?) {
                    if (session != null) {
                        callback.invoke(session)
                        requestEnd()
                    } else {
                        requestEnd(-1)
                    }
                }
            })
    }

    /**
     * 查询人员信息
     */
    fun getDeptRyxx() {
        request(FreeApi.api().queryDeptRyxx(), object : ResultCallback<List<PersonnelBean>>() {
            override fun onFailed(code: Int, msg: String?) {
                requestEnd(-1)
                // Failure is logged only, with no toast.
                EasyLog.DEFAULT.e("getSxhCzLx onFailed $msg")
            }

            override fun onSuccess(code: Int, data: List<PersonnelBean>?) {
                if (data != null){
                    mPersonData.postValue(data)
                    requestEnd()
                }  else{
                    requestEnd(-1)
                }
            }
        })
    }

    /**
     * 保存车辆出动信息
     */
    @Throws(JSONException::class)
    fun addCdxx(zqId: String, cdxx: JSONArray) {
        val map = HashMap<String, Any?>()
        map["zqid"] = zqId
        val list = arrayListOf<HashMap<String, String>>()
        // Unlike updateClZzZt, every entry is copied whatever the vehicle status, and optString
        // gives "" for a missing key.
        for (i in 0 until cdxx.length()) {
            val mapTemp = HashMap<String, String>()
            mapTemp["clid"] = cdxx.getJSONObject(i).optString("clid")
            mapTemp["dbld"] = cdxx.getJSONObject(i).optString("dbld")
            mapTemp["cdrs"] = cdxx.getJSONObject(i).optString("cdrs")
            mapTemp["cjid"] = cdxx.getJSONObject(i).optString("cjid")
            list.add(mapTemp)
        }
        map["list"] = list

        val registData: HashMap<String, Any?> = HashMap()
        registData["data"] = Gson().toJson(map)
        request(
            FreeApi.api()
                .saveZzclCdrs(createBody(registData)),
            object : ResultCallback<Any>() {
                // Neither outcome shows a toast; only the requestEnd code tells them apart.
                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, data: Any?) {
                    requestEnd(0)
                }
            })
    }

    /**
     * 查看注意事项
     */
    fun saveZysx(zqId: String) {
        // Records the view as feedback text of the form "<dept_name>-<real_name>查看了注意事项". It uses
        // the default czlx "33" and glzjszd false, so it always goes through the direct save
        // request, without a toast.
        saveSxh(zqId, "${userEntity.dept_name}-${userEntity.real_name}查看了注意事项", isShowToast = false)
    }

    /**
     * 查询灾情数据
     */
    fun queryDisasterSituation(id: String) {
        // A fixed pageSize of 100 with pageCurrent 1 means only the first 100 points are loaded
        // and compared.
        request(
            FreeApi.api().getDisasterSituation(
                FreeApi.ApiPath.ZNZH_ZNZH_GETDAMAGE,
                createBody(
                    hashMapOf(
                        "zqid" to id,
                        "pageSize" to 100,
                        "pageCurrent" to 1
                    )
                )
            ),
            object : ResultCallback<Any?>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("queryDisasterSituation onFailed $code  $msg")
                    // Failure is only logged and ends with the same requestEnd() as success,
                    // leaving mDisasterSituationInfo unchanged.
                    requestEnd()
                }

                override fun onSuccess(code: Int, data: Any?) {
                    // requestEnd() is called before parsing, so a null data ends here without
                    // posting anything.
                    requestEnd()
                    if (data == null) {
                        return
                    }
                    var list: List<DisasterSituationInfo>? = null
                    // The untyped response is written back to JSON so that its "records" array can
                    // be read with JSONObject.
                    val json = Gson().toJson(data)
                    val jsonObject = JSONObject(json)
                    val recordsStr = jsonObject.getJSONArray("records").toString()
                    // A parse failure is only logged; list stays null, and null is posted below.
                    try {
                        list =
                            Gson().fromJson<List<DisasterSituationInfo>?>(
                                recordsStr,
                                object :
                                    TypeToken<List<DisasterSituationInfo?>?>() {}.type
                            )
                    } catch (e: Exception) {
                        EasyLog.DEFAULT.e("数据异常：" + recordsStr)
                    }

                    if (!list.isNullOrEmpty()) {
                        // The current position is built as LatLng(WeatherHolder.x,
                        // WeatherHolder.y), with x in the latitude slot.
                        val currentLatLng = LatLng(WeatherHolder.x, WeatherHolder.y)
                        // Picks the nearest point, and ties go to the later index. For example,
                        // distances 500, 200, 200 give flag 0, then 1, then 2. A skipped item 0
                        // leaves tempDistance at MAX_VALUE, so the first measured point still
                        // wins. If every item is skipped, flag stays 0 and item 0 is marked.
                        var tempDistance = Float.MAX_VALUE
                        var flag = 0
                        list?.forEachIndexed { index, t ->
                            // 坐标不全的受灾点不参与距离计算
                            val y = t.gis_y?.toDouble() ?: return@forEachIndexed
                            val x = t.gis_x?.toDouble() ?: return@forEachIndexed
                            // Stored coordinates are converted with Converter.toGCJ02Point before
                            // measuring. A null result falls back to 0.0, 0.0.
                            val point = Converter.toGCJ02Point(y, x)
                            val szdLatLng = LatLng(
                                point?.latitude ?: 0.0,
                                point?.longitude ?: 0.0
                            )
                            val distance =
                                AMapUtils.calculateLineDistance(currentLatLng, szdLatLng)
                            // jl is written on every item that has both coordinates, so observers
                            // can show each distance.
                            t.jl = distance
                            if (index == 0) {
                                tempDistance = distance
                            }
                            if (tempDistance >= distance) {
                                tempDistance = distance
                                flag = index
                            }
                        }
                        list?.get(flag)?.sfjlzj = true
                    }
                    // The list is posted even when it is empty or null.
                    mDisasterSituationInfo.postValue(list)
                }
            })
    }

    /**
     * 上传并关联事件信息
     * @param data 受灾点data
     * @param attachment 事件信息attachment
     */
    fun relationSxhAndSzd(
        data: HashMap<String, Any>,
        attachment: HashMap<String, Any>?,
        callback: (Any?) -> Unit
    ) {
        // data is sent as a JSON string under "data", with type "app". attachment is added as its
        // own JSON string only when it is non-null.
        val registData: HashMap<String, Any?> =
            hashMapOf("data" to Gson().toJson(data))
        registData["type"] = "app"
        attachment?.let {
            registData["attachment"] = Gson().toJson(attachment)
        }
        request(
            FreeApi.api().addDisasterSituation(
                FreeApi.ApiPath.ZNZH_BUZ_SAVESZDXX,
                createBody(registData)
            ), object : ResultCallback<Any>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("addDisasterSituation onFailed $code  $msg")
                    EasyToast.DEFAULT.show(msg ?: "操作失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, dataResult: Any?) {
                    // Requires data to hold a String under "zqid"; the cast fails otherwise, and
                    // the toast, requestEnd and callback after it would not run.
                    val zqId = data["zqid"] as String
                    sendSaveZq(zqId)
                    EasyToast.DEFAULT.show("操作成功")
                    requestEnd(0)
                    callback.invoke(dataResult)

                    RxBus.post(UpdateZqXxEvent(zqId))
                }
            })
    }
}
