/*
 * Backs the case-details screen. Each method sends one request through the base request() and
 * reports the outcome through requestEnd, a LiveData, a callback or toasts. queryZqxx loads the
 * case and then chains getCzzn for its first record. Actions that change a case (location, vehicle
 * status, case status, unit status, feedback entries) post UpdateZqXxEvent on RxBus, and most also
 * send a system message to other clients. Unit status changes may first upload pending attachments
 * with uploadFiles, then write the returned links back into those files.
 */
package com.cn.talrovo.chinafree.ui.warn

import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.entity.Bgxx
import com.cn.talrovo.chinafree.entity.FileDate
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
import com.multilevel.treelist.Node
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.CzznBean
import com.vincent.abcl.library_core.entity.CzznData
import com.vincent.abcl.library_core.entity.DictEntity
import com.vincent.abcl.library_core.entity.DisasterSituationInfo
import com.vincent.abcl.library_core.entity.PersonnelBean
import com.vincent.abcl.library_core.entity.SceneInfo
import com.vincent.abcl.library_core.entity.SetCLZTBean
import com.vincent.abcl.library_core.entity.SxhLx
import com.vincent.abcl.library_core.entity.TaskInstruction
import com.vincent.abcl.library_core.entity.YjLddwRyEntity
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_map.utils.Converter
import com.vincent.abcl.library_map.utils.WeatherHolder
import com.vincent.abcl.librarybase.event.RxBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import per.goweii.rxhttp.kt.request.ResultCallback
import java.io.File

/**
 * 警情详情：警情信息、状态规则、时序、车辆状态、反馈等
 */
class CaseDetailsViewModel : BaseViewModel() {

    /**
     * mCjXxData and mCjXxDetailData receive the same list from queryZqxx.
     */
    val mCjXxData = MutableLiveData<List<CJXXData>>()
    val mCjXxDetailData = MutableLiveData<List<CJXXData>>()
    /**
     * Built from the first returned record. updateZCBG reads the case id from it.
     */
    val mJqStatus = MutableLiveData<JqStatus>()
    val mCzznData = MutableLiveData<List<CzznData>>()
    val mPersonData = MutableLiveData<List<PersonnelBean>>()
    val mZhCsList = MutableLiveData<List<DictEntity>>()
    val mSxhState = MutableLiveData<Boolean>()
    val mDisasterSituationInfo = MutableLiveData<List<DisasterSituationInfo>>()
    /**
     * One Node per liaison-unit contact, keyed by phone number or by list index.
     */
    val mYjlldwList = MutableLiveData<List<Node<Any, Any>>>()
    val mSceneInfo = MutableLiveData<SceneInfo>()
    val mDocInfo = MutableLiveData<Any>()
    val mFreeDocumentBean = MutableLiveData<Any>()
    /**
     * Holds the last getReceviceInfo body, round-tripped through Gson into a JSONObject.
     */
    val mZbqrData = MutableLiveData<JSONObject>()
    val mAqgkmbList = MutableLiveData<List<JSONObject>>()

    /**
     * readIds is shared by every instance in the process. It lives only in memory, so it is empty
     * again after a restart.
     */
    companion object {
        /** 已读的注意事项 id */
        private val readIds = HashSet<String>()

        fun isRead(id: String): Boolean = readIds.contains(id)

        fun read(id: String) {
            readIds.add(id)
        }
    }

    /**
     * 查询警情信息（可多个 id，逗号分隔）
     */
    fun queryZqxx(ids: String) {
        // ids is sent as the single field zqids.
        request(FreeApi.api().queryZqxx(createBody(hashMapOf("zqids" to ids))), object : ResultCallback<List<CJXXData>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("数据请求失败--" + msg)
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<CJXXData>?) {
                // An empty or null body is treated as failure, so nothing is posted.
                if (data.isNullOrEmpty()) {
                    EasyToast.DEFAULT.show("服务器数据有误")
                    requestEnd(-1)
                } else {
                    // Status, detail and list are posted before requestEnd. The guide lookup uses
                    // only the first record.
                    mJqStatus.postValue(JqStatus(data[0]))
                    mCjXxDetailData.postValue(data)
                    mCjXxData.postValue(data)
                    requestEnd()
                    getCzzn(data[0])
                }
            }
        })
    }

    /**
     * 处置指南（注意事项、处置要点）
     */
    private fun getCzzn(item: CJXXData) {
        request(
            FreeApi.api().getCzzn(createBody(hashMapOf("ajlx" to item.ajlx, "czdx" to (item.czdx ?: "")))),
            object : ResultCallback<MutableList<CzznBean?>>() {
                override fun onFailed(code: Int, msg: String?) {
                    // Failure is only logged, so mCzznData keeps its previous value.
                    EasyLog.DEFAULT.e("getCzzn onFailed $code $msg")
                }

                override fun onSuccess(code: Int, data: MutableList<CzznBean?>?) {
                    // Null entries are dropped, and each remaining entry keeps only mc and znnr.
                    mCzznData.postValue(data.orEmpty().filterNotNull().map { CzznData(it.mc, it.znnr) })
                }
            })
    }

    /**
     * 时序操作类型（指挥场所字典）
     */
    fun getSxhCzLx() {
        request(
            FreeApi.api().getSjzd(FreeApi.ApiPath.ZNZH_BASE_GETSJZD, createBody(hashMapOf("code" to "ZHCS"))),
            object : ResultCallback<List<DictEntity>>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("getSxhCzLx onFailed $msg")
                    // Failure still posts an empty list so dictionary observers always get a
                    // value.
                    mZhCsList.postValue(emptyList())
                }

                override fun onSuccess(code: Int, data: List<DictEntity>?) {
                    mZhCsList.postValue(data.orEmpty())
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
                EasyLog.DEFAULT.e("getDeptRyxx onFailed $msg")
            }

            override fun onSuccess(code: Int, data: List<PersonnelBean>?) {
                // A null body with a success code still ends as failure (-1).
                if (data != null) {
                    mPersonData.postValue(data)
                    requestEnd()
                } else {
                    requestEnd(-1)
                }
            }
        })
    }

    /**
     * 更改警情经纬度位置
     */
    fun updateLocal(jqId: String, y: Double, x: Double, address: String, callback: () -> Unit = {}) {
        val map = HashMap<String, Any>()
        map["id"] = jqId
        map["gis_x"] = x.toString()
        map["gis_y"] = y.toString()
        map["utype"] = "updateXY"
        map["bz"] = address
        request(
            FreeApi.api().updateLocation(createBody(hashMapOf("data" to Gson().toJson(map)))),
            object : ResultCallback<Any>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "更正位置操作失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, data: Any?) {
                    EasyToast.DEFAULT.show("操作成功")
                    // On success a BUZ_ZQXX_UPXY message and UpdateZqXxEvent go out before
                    // requestEnd, and then the caller's callback runs.
                    sendUpdateZqLocation(jqId)
                    requestEnd()
                    callback.invoke()
                }
            })
    }

    /**
     * 更新车辆状态（状态条、车辆选择）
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
        val list = arrayListOf<HashMap<String, String>>()
        // cdxx is read only when clzt equals the CAR_SET_OUT flag. For any other status an empty
        // cdxx list is sent, whatever was passed.
        if (clzt == Constant.LocationType.CAR_SET_OUT.flag) {
            for (i in 0 until cdxx.length()) {
                val o = cdxx.getJSONObject(i)
                // Only clid, dbld, cdrs and cjid are copied from each entry, and missing keys
                // become "".
                list.add(hashMapOf(
                    "clid" to o.optString("clid"), "dbld" to o.optString("dbld"),
                    "cdrs" to o.optString("cdrs"), "cjid" to o.optString("cjid")
                ))
            }
        }
        // The body also carries the current user's dept_id and gpsbh.
        val cldata = Gson().toJson(
            hashMapOf(
                "clid" to clId, "zqid" to zqId, "cjid" to cjId, "clzzzt" to clzt,
                "dept_id" to userEntity.dept_id, "cdxx" to list, "gpsbh" to userEntity.gpsbh
            )
        )
        request(FreeApi.api().updateClZzZt(createBody(hashMapOf("cldata" to cldata))), object : ResultCallback<SetCLZTBean>() {
            override fun onFailed(code: Int, msg: String?) {
                requestEnd(-1)
                EasyToast.DEFAULT.show(msg ?: "操作失败")
            }

            override fun onSuccess(code: Int, data: SetCLZTBean?) {
                requestEnd()
                // The CLZT_SAVE message is sent only when the response has upclxx. UpdateZqXxEvent
                // and the callback follow on every success.
                data?.upclxx?.let { sendUpdateClZzZt(zqId, clId, it) }
                RxBus.post(UpdateZqXxEvent(zqId))
                callback.invoke()
            }
        })
    }

    /**
     * 更新车辆状态（车辆状态对话框）
     */
    fun updateClZzZt(
        jqId: String,
        carIdList: String,
        cjid: String,
        zt: String,
        callBack: (String?) -> Unit,
        refreshJqData: CJXXData?
    ) {
        // Delegates with an empty cdxx. carIdList becomes clId, and after success the case is
        // reloaded by id when refreshJqData is given.
        updateClZzZt(jqId, carIdList, cjid, zt) {
            callBack.invoke(null)
            // callBack always receives null.
            refreshJqData?.let { queryZqxx(it.id) }
        }
    }

    /**
     * 更改警情状态（现场处置状态）
     */
    fun updateJqzt(zqid: String, zzzt: String, callback: () -> Unit) {
        // Sent as JSON under data. Success sends SXH_SAVE and UpdateZqXxEvent before the callback.
        val map = hashMapOf("zqid" to zqid, "zzzt" to zzzt)
        request(FreeApi.api().setJqzt(createBody(hashMapOf("data" to Gson().toJson(map)))), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("数据请求失败--$msg")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: Any?) {
                requestEnd()
                sendSaveZq(zqid)
                RxBus.post(UpdateZqXxEvent(zqid))
                callback.invoke()
            }
        })
    }

    /**
     * 更改本单位处警状态，可带报告
     */
    fun changeCjxxStatus(jqId: String, cjid: String, stats: String, bgxx: Bgxx? = null, callback: (Boolean) -> Unit = {}) {
        // Only files with no url and a non-null file are uploaded. Those that already have a url
        // are reused as they are.
        val files = bgxx?.files.orEmpty()
        val local = files.filter { it.url.isNullOrEmpty() && it.file != null }
        uploadFiles(local) { ok ->
            if (!ok) {
                callback(false)
                return@uploadFiles
            }
            val data = hashMapOf<String, Any?>(
                "zqid" to jqId, "cjid" to cjid, "czzt" to stats, "dept_id" to userEntity.dept_id,
                "ryid" to userEntity.id, "bgxx" to bgxx?.let { bg ->
                    hashMapOf("qkms" to bg.qkms, "links" to files.map { SxhLx(it.lx, it.url ?: "") })
                }
            )
            request(FreeApi.api().updateCjxxZt(createBody(hashMapOf("data" to Gson().toJson(data)))), object : ResultCallback<Any>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "操作失败")
                    requestEnd(-1)
                    callback(false)
                }

                // Success reloads the case with queryZqxx, which refreshes mJqStatus and the
                // detail LiveData.
                override fun onSuccess(code: Int, data: Any?) {
                    EasyToast.DEFAULT.show("操作成功")
                    requestEnd()
                    sendSaveZq(jqId)
                    queryZqxx(jqId)
                    RxBus.post(UpdateZqXxEvent(jqId))
                    callback(true)
                }
            })
        }
    }

    /**
     * 侦察报告
     */
    fun updateZCBG(cjid: String, qkms: String, files: List<FileDate>?, callback: (Boolean) -> Unit) {
        // If no case has been loaded yet, the id is "".
        val jqId = mJqStatus.value?.data?.id ?: ""
        // Sends status AJZT_ZC with qkms and files as the report.
        changeCjxxStatus(jqId, cjid, Constant.LocationType.AJZT_ZC.flag, Bgxx().also {
            it.qkms = qkms
            it.files = files
        }, callback)
    }

    /** 上传尚未上传的附件，成功后把地址写回 */
    private fun uploadFiles(files: List<FileDate>, done: (Boolean) -> Unit) {
        // With nothing to upload it reports success at once, without a request.
        if (files.isEmpty()) {
            done(true)
            return
        }
        request(
            FreeApi.api().uploadFile(
                createFileBody(files.map { Pair(if (it.lx == FileDate.TYPE_IMAGE) 0 else 1, it.file!!) }, FunConfigConstant.WJSCSFZWBASE64),
                IMSConfig.getUploadFormatUrlForPost(if (FunConfigConstant.WJSCSFZWBASE64) "/upbase64" else "/uploader")
            ),
            object : ResultCallback<List<String>>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "附件上传失败")
                    requestEnd(-1)
                    // On success requestEnd is not called here; the caller's following request
                    // ends it.
                    done(false)
                }

                override fun onSuccess(code: Int, data: List<String>?) {
                    // Links are paired with files by position. For example, 3 files and 2 links
                    // leave the third url null, and extra links are ignored.
                    data?.forEachIndexed { i, link -> if (i < files.size) files[i].url = link }
                    done(true)
                }
            })
    }

    /**
     * 反馈图片/视频
     */
    fun uploadFile(files: List<Pair<Int, File>>, id: String, text: String) {
        request(
            FreeApi.api().uploadFile(
                createFileBody(files, FunConfigConstant.WJSCSFZWBASE64),
                IMSConfig.getUploadFormatUrlForPost(if (FunConfigConstant.WJSCSFZWBASE64) "/upbase64" else "/uploader")
            ),
            object : ResultCallback<List<String>?>() {
                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                    EasyToast.DEFAULT.show(msg ?: "操作失败")
                }

                override fun onSuccess(code: Int, data: List<String>?) {
                    // Links are typed by the code each file was sent with: 0 image, 1 video, 2
                    // audio. Any other code adds no link.
                    val linksData = ArrayList<SxhLx>()
                    data?.forEachIndexed { index, link ->
                        when (files[index].first) {
                            0 -> linksData.add(SxhLx("image", link))
                            1 -> linksData.add(SxhLx("video", link))
                            2 -> linksData.add(SxhLx("audio", link))
                        }
                    }
                    // The current position from WeatherHolder is rounded to 6 decimals and
                    // converted by gcj02_To_Gps84. It is stored as "xy", with the second element
                    // first.
                    val convert = MessageUtil.gcj02_To_Gps84(ConvertUtils.saveDecimals(6, WeatherHolder.x), ConvertUtils.saveDecimals(6, WeatherHolder.y))
                    linksData.add(SxhLx("xy", "${convert[1]},${convert[0]}"))
                    saveSxh(id, text, linksData)
                }
            })
    }

    /**
     * 保存时序（反馈）
     * @param type 时序类型名称
     */
    fun saveSxh(zqId: String, text: String, data: List<*>? = null, isShowDialog: Boolean = true, type: String = "快速反馈") {
        // ly is always "app" and czlx is always "33". The content object holds type, text and
        // links, and links is empty when data is null.
        val map = HashMap<String, Any?>()
        map["ly"] = "app"
        map["zqid"] = zqId
        map["czlx"] = "33"
        map["content"] = hashMapOf("lx" to type, "text" to text, "links" to (data ?: emptyList<Any>()))
        request(FreeApi.api().saveSxh(createBody(hashMapOf("data" to Gson().toJson(map)))), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                requestEnd(-1)
                mSxhState.postValue(false)
                EasyToast.DEFAULT.show(msg ?: "操作失败")
            }

            override fun onSuccess(code: Int, data: Any?) {
                // isShowDialog affects only this toast. Broadcasting and mSxhState posting still
                // happen.
                if (isShowDialog) EasyToast.DEFAULT.show("反馈成功")
                sendSaveZq(zqId)
                // mSxhState gets true on success and false on failure, so observers learn both
                // outcomes.
                requestEnd(0)
                mSxhState.postValue(true)
                RxBus.post(UpdateZqXxEvent(zqId))
            }
        })
    }

    /**
     * 群聊会话
     */
    fun searchRoomAndRoomUser(roomid: String, callback: (Any?) -> Unit) {
        // The caller's callback gets the raw session body only on success. On failure only a toast
        // is shown.
        val map = hashMapOf("uid" to userEntity.id, "roomid" to roomid)
        request(
            FreeApi.api().searchRoomAndRoomUser(
                FreeApi.ApiPath.ZNZH_CHAT_SEARCHROOMANDROOMUSER, createBody(hashMapOf("data" to Gson().toJson(map)))
            ),
            object : ResultCallback<Any>() {
                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                    EasyToast.DEFAULT.show("会话创建失败")
                }

                override fun onSuccess(code: Int, session: Any?) {
                    requestEnd()
                    callback.invoke(session)
                }
            })
    }

    /**
     * 受灾点，标记距当前位置最近的一个
     */
    fun queryDisasterSituation(id: String) {
        request(
            FreeApi.api().getDisasterSituation(
                FreeApi.ApiPath.ZNZH_ZNZH_GETDAMAGE,
                createBody(hashMapOf("zqid" to id, "pageSize" to 100, "pageCurrent" to 1))
            ),
            object : ResultCallback<Any?>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("queryDisasterSituation onFailed $code  $msg")
                }

                override fun onSuccess(code: Int, data: Any?) {
                    if (data == null) return
                    // The untyped body is re-serialized to read records. If records is missing,
                    // nothing is posted.
                    val records = JSONObject(Gson().toJson(data)).optJSONArray("records") ?: return
                    // A records array that cannot be parsed gives a null list, and null is still
                    // posted.
                    val list: List<DisasterSituationInfo>? = try {
                        Gson().fromJson(records.toString(), object : TypeToken<List<DisasterSituationInfo>>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                    if (!list.isNullOrEmpty()) {
                        // WeatherHolder.x is the latitude and y the longitude of the reference
                        // point.
                        val current = LatLng(WeatherHolder.x, WeatherHolder.y)
                        var nearest: DisasterSituationInfo? = null
                        list.forEach { t ->
                            val y = t.gis_y?.toDoubleOrNull() ?: return@forEach
                            val x = t.gis_x?.toDoubleOrNull() ?: return@forEach
                            val point = Converter.toGCJ02Point(y, x)
                            // If conversion returns null, the distance is measured to 0.0, 0.0.
                            t.jl = AMapUtils.calculateLineDistance(current, LatLng(point?.latitude ?: 0.0, point?.longitude ?: 0.0))
                            // The >= lets a later record win a tie. For distances 120, 80 and 80,
                            // the third record is marked.
                            if (nearest == null || nearest!!.jl!! >= t.jl!!) nearest = t
                        }
                        // Only one record is flagged, and only when at least one had usable
                        // coordinates.
                        nearest?.sfjlzj = true
                    }
                    mDisasterSituationInfo.postValue(list)
                }
            })
    }

    /**
     * 应急联动单位联系人
     */
    fun getYjlddw() {
        request(FreeApi.api().getYjlddw(createBody(hashMapOf("dept_id" to userEntity.dept_id))), object : ResultCallback<List<YjLddwRyEntity>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "数据请求失败")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<YjLddwRyEntity>?) {
                // A contact without lxdh is keyed by its index, for example "2".
                mYjlldwList.postValue(data.orEmpty().mapIndexed { i, it -> Node<Any, Any>(it.lxdh ?: i.toString(), it) })
                requestEnd()
            }
        })
    }

    /**
     * 任务列表
     * @param status 0 全部 1 未开始 2 进行中 3 已完成
     */
    fun getTaskList(status: Int, zqid: String, page: Int, callback: (List<TaskInstruction>) -> Unit) {
        // The page size is fixed at 10. Failure ends the request without calling the callback.
        val map = hashMapOf<String, Any>("zqid" to zqid, "status" to status, "current" to page, "size" to 10)
        request(FreeApi.api().getTaskList(createBody(map)), object : ResultCallback<List<TaskInstruction>>() {
            override fun onFailed(code: Int, msg: String?) {
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<TaskInstruction>?) {
                requestEnd()
                callback(data.orEmpty())
            }
        })
    }

    /** 现场信息记录 */
    fun getXcXxById(id: String) {
        request(FreeApi.api().getXcxxById(createBody(hashMapOf("id" to id))), object : ResultCallback<SceneInfo>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "数据请求失败")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: SceneInfo?) {
                requestEnd()
                // A null body ends the request but posts nothing.
                data?.let { mSceneInfo.postValue(it) }
            }
        })
    }

    /** 文电文书 */
    fun getDocumentInfo(id: String) {
        request(FreeApi.api().getDocumentInfo(createBody(hashMapOf("id" to id))), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "数据请求失败")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: Any?) {
                requestEnd()
                data?.let { mDocInfo.postValue(it) }
            }
        })
    }

    /** 自由文书 */
    fun getFreeDocument(id: String) {
        request(FreeApi.api().getFreeDocument(createBody(hashMapOf("id" to id))), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "数据请求失败")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: Any?) {
                requestEnd()
                data?.let { mFreeDocumentBean.postValue(it) }
            }
        })
    }

    /** 安全管控模板 */
    fun getAqgkmb() {
        request(FreeApi.api().getAqgkmb(createBody(HashMap<String, Any>())), object : ResultCallback<List<Any>>() {
            override fun onFailed(code: Int, msg: String?) {
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<Any>?) {
                // Each template is round-tripped through Gson into a JSONObject for the UI.
                mAqgkmbList.postValue(data.orEmpty().map { JSONObject(Gson().toJson(it)) })
                requestEnd()
            }
        })
    }

    /** 选定安全管控模板 */
    fun submitmb(zqid: String, fbxxid: String, mbid: String, callback: (Boolean) -> Unit) {
        request(
            FreeApi.api().submitmb(createBody(hashMapOf("zqid" to zqid, "fbxxid" to fbxxid, "mbid" to mbid))),
            object : ResultCallback<Any>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "操作失败")
                    requestEnd(-1)
                    callback(false)
                }

                override fun onSuccess(code: Int, data: Any?) {
                    // The callback reports true on success and false on failure. Nothing is posted
                    // to LiveData.
                    requestEnd()
                    callback(true)
                }
            })
    }

    /** 接收信息（安全管控：安全提示、逃生引导、装备确认） */
    fun getReceviceInfo(
        type: String, status: Int, zqid: String, page: Int, size: Int,
        ajlx: String, czdx: String, ajdjbh: String?, mbid: String, callback: (Any?) -> Unit
    ) {
        // ajdjbh may be null and is sent as it is.
        val map = hashMapOf<String, Any?>(
            "type" to type, "status" to status, "zqid" to zqid, "current" to page, "size" to size,
            "ajlx" to ajlx, "czdx" to czdx, "ajdjbh" to ajdjbh, "mbid" to mbid
        )
        request(FreeApi.api().getReceviceInfo(createBody(map)), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                requestEnd(-1)
                callback(null)
            }

            override fun onSuccess(code: Int, data: Any?) {
                requestEnd()
                // A non-null body goes both to mZbqrData and to the callback. On failure the
                // callback gets null.
                data?.let { mZbqrData.postValue(JSONObject(Gson().toJson(it))) }
                callback(data)
            }
        })
    }

    /** 装备确认 */
    fun addDataInfo2Table(cjid: String, zblxdm: String, zblxmc: String, mbid: String) {
        // The cjid argument is sent under the key zqid. The record is written to the table
        // cf_zqxx_zbqr, with the user's cf_ryjbxx_id as ryid.
        val map = hashMapOf("zqid" to cjid, "zblxdm" to zblxdm, "zblxmc" to zblxmc, "mbid" to mbid, "ryid" to userEntity.cf_ryjbxx_id)
        request(FreeApi.api().addDataInfo2Table(createBody(hashMapOf("data" to Gson().toJson(map), "tablename" to "cf_zqxx_zbqr"))), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "操作失败")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: Any?) {
                EasyToast.DEFAULT.show("操作成功")
                requestEnd()
            }
        })
    }

    /**
     * Sends CLZT_SAVE to the user's own dept with the server's upclxx and the sender's id and
     * name.
     */
    private fun sendUpdateClZzZt(zqId: String, clId: String, upclxx: Any) {
        val msg = hashMapOf<String, Any?>(
            "upclxx" to upclxx, "zqid" to zqId, "clid" to clId,
            "sendUserId" to userEntity.id, "sendUserName" to userEntity.name, "depts" to arrayOf(userEntity.dept_id)
        )
        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.CLZT_SAVE, "msg" to msg))
    }

    /**
     * Unlike the other senders it sets no depts field, and it also posts UpdateZqXxEvent itself.
     */
    private fun sendUpdateZqLocation(zqId: String) {
        val msg = hashMapOf<String, Any?>("zqid" to zqId, "sendUserId" to userEntity.id, "sendUserName" to userEntity.name)
        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.BUZ_ZQXX_UPXY, "msg" to msg))
        RxBus.post(UpdateZqXxEvent(zqId))
    }

    /**
     * Tells the user's own dept that the case's entries changed, through SXH_SAVE.
     */
    private fun sendSaveZq(zqId: String) {
        val msg = hashMapOf<String, Any?>(
            "zqid" to zqId, "sendUserId" to userEntity.id, "sendUserName" to userEntity.name, "depts" to arrayOf(userEntity.dept_id)
        )
        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.SXH_SAVE, "msg" to msg))
    }
}
