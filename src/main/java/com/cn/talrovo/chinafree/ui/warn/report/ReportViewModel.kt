/*
 * Server calls behind the dispatch and en-route report screens: loading records for given ids,
 * setting vehicle status, uploading attachments and saving the report with its links. Results
 * reach the screen through mCjXxData, submitResult and plain callbacks. The vehicle and save calls
 * also post UpdateZqXxEvent with the id. uploadFile's callback yields the SxhLx list that saveSxh
 * takes, so attachments are uploaded before the report is saved.
 */
package com.cn.talrovo.chinafree.ui.warn.report

import androidx.lifecycle.MutableLiveData
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.SetCLZTBean
import com.vincent.abcl.library_core.entity.SxhLx
import com.vincent.abcl.library_core.entity.Template
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.librarybase.event.RxBus
import com.cn.talrovo.chinafree.event.UpdateZqXxEvent
import per.goweii.rxhttp.kt.request.ResultCallback
import java.io.File

/**
 * 出动报告/途中报告
 */
class ReportViewModel : BaseViewModel() {
    val mCjXxData = MutableLiveData<List<CJXXData>>()
    val templateList = MutableLiveData<List<Template>>()
    val submitResult = MutableLiveData<Boolean>()

    /**
     * ids is sent unchanged as zqids. A null or empty result only shows a toast and leaves
     * mCjXxData as it was, so observers are not called.
     */
    fun queryZqxx(ids: String) {
        request(FreeApi.api().queryZqxx(createBody(hashMapOf("zqids" to ids))), object : ResultCallback<List<CJXXData>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("数据请求失败--" + msg)
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<CJXXData>?) {
                requestEnd()
                if (data.isNullOrEmpty()) EasyToast.DEFAULT.show("服务器数据有误") else mCjXxData.value = data
            }
        })
    }

    /**
     * 更新出动车辆状态
     */
    fun updateClZzZt(zqId: String, clId: String, cjId: String, clzt: String, callback: () -> Unit) {
        // Passes an empty cdxx list, so no vehicles are added to the dispatch.
        updateClZzZt(zqId, clId, cjId, clzt, arrayListOf(), callback)
    }

    /**
     * 更新新增车辆状态，新增车辆随出动信息加入本次处警
     */
    fun updateClZzZtWithNew(zqId: String, clId: String, cjId: String, clzt: String, callback: () -> Unit) {
        // clId may hold several ids joined by commas, and each becomes one cdxx entry with empty
        // dbld and cdrs. For example, "a,b" gives two entries, both with cjid set to cjId. The
        // full comma-joined string is still sent as clid.
        val cdxx = clId.split(",").map { hashMapOf("clid" to it, "cjid" to cjId, "dbld" to "", "cdrs" to "") }
        updateClZzZt(zqId, clId, cjId, clzt, cdxx, callback)
    }

    private fun updateClZzZt(zqId: String, clId: String, cjId: String, clzt: String, cdxx: List<Map<String, String>>, callback: () -> Unit) {
        // Every field is packed into one JSON string sent under cldata, with dept_id and gpsbh
        // taken from the logged-in user.
        val cldata = Gson().toJson(
            hashMapOf(
                "clid" to clId, "zqid" to zqId, "cjid" to cjId, "clzzzt" to clzt,
                "dept_id" to userEntity.dept_id, "cdxx" to cdxx, "gpsbh" to userEntity.gpsbh
            )
        )
        request(FreeApi.api().updateClZzZt(createBody(hashMapOf("cldata" to cldata))), object : ResultCallback<SetCLZTBean>() {
            override fun onFailed(code: Int, msg: String?) {
                requestEnd(-1)
                EasyToast.DEFAULT.show(msg ?: "操作失败")
            }

            override fun onSuccess(code: Int, data: SetCLZTBean?) {
                // The event is posted before callback runs. callback runs only on success, so on
                // failure the caller gets only the toast.
                RxBus.post(UpdateZqXxEvent(zqId))
                callback()
            }
        })
    }

    /**
     * 上传附件，回调附件链接
     */
    fun uploadFile(files: List<Pair<Int, File?>>, callback: (List<SxhLx>) -> Unit) {
        // Pairs whose file is null are dropped here. The indexes used in onSuccess refer to list,
        // not to files.
        val list = files.mapNotNull { p -> p.second?.let { Pair(p.first, it) } }
        // WJSCSFZWBASE64 picks both the body encoding and the endpoint, /upbase64 or /uploader, so
        // the two always match.
        request(
            FreeApi.api().uploadFile(
                createFileBody(list, FunConfigConstant.WJSCSFZWBASE64),
                IMSConfig.getUploadFormatUrlForPost(if (FunConfigConstant.WJSCSFZWBASE64) "/upbase64" else "/uploader")
            ),
            object : ResultCallback<List<String>>() {
                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                    EasyToast.DEFAULT.show(msg ?: "附件上传失败")
                }

                override fun onSuccess(code: Int, data: List<String>?) {
                    // Links are matched to files by position: link i takes its kind from list[i],
                    // where first 0 means image and any other value means video. This relies on
                    // the server returning one link per file, in upload order.
                    callback(data.orEmpty().mapIndexed { i, link ->
                        SxhLx(if (list[i].first == 0) "image" else "video", link)
                    })
                }
            })
    }

    /**
     * 保存报告到时序
     */
    fun saveSxh(zqId: String, type: String, data: List<SxhLx>, lat: Double, lng: Double) {
        val map = HashMap<String, Any?>()
        map["ly"] = "app"
        map["zqid"] = zqId
        map["czlx"] = "33"
        // gis_x holds the longitude and gis_y the latitude, the reverse of the parameter order.
        map["gis_x"] = lng
        map["gis_y"] = lat
        // type is used both as lx and as text.
        map["content"] = hashMapOf("lx" to type, "text" to type, "links" to data)
        request(FreeApi.api().saveSxh(createBody(hashMapOf("data" to Gson().toJson(map)))), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                requestEnd(-1)
                EasyToast.DEFAULT.show(msg ?: "操作失败")
            }

            override fun onSuccess(code: Int, data: Any?) {
                requestEnd()
                RxBus.post(UpdateZqXxEvent(zqId))
                // submitResult only ever receives true. Failure is reported by the toast and
                // requestEnd(-1).
                submitResult.value = true
            }
        })
    }
}
