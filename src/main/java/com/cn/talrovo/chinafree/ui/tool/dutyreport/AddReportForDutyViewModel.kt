/*
 * Loads the duty staff and post lists for the duty report form and submits a report, uploading any
 * attached files first. The two lookups publish their results through the two list LiveData
 * fields. Submission with files runs addHandoverAndAtt, then the file upload, then addHandover,
 * then the save request, then sendHgxxMessage. So a report with files is saved only after its
 * upload succeeds. The lookup and save callbacks end with requestEnd, passing -1 on failure.
 */
package com.cn.talrovo.chinafree.ui.tool.dutyreport

import androidx.lifecycle.MutableLiveData
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.FileBean
import com.vincent.abcl.library_core.entity.GwEntity
import com.vincent.abcl.library_core.entity.VMResponse
import com.vincent.abcl.library_core.entity.ZbryxxData
import com.vincent.abcl.library_core.http.FreeApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import per.goweii.rxhttp.kt.request.ResultCallback
import java.io.File

class AddReportForDutyViewModel : BaseViewModel() {

    /**
     * Holds only the staff entries from the lookup. An empty list is posted when the response
     * carries no data.
     */
    val mZbryxxData = MutableLiveData<List<ZbryxxData>>()
    /**
     * Posted exactly as received, so observers can get null, or null elements, even on success.
     */
    val mZbgwData = MutableLiveData<List<GwEntity?>>()

    /**
     * Asks for the staff of deptId and keeps only entries whose dxlb equals "RY". For example,
     * three entries with one marked "RY" post a one-element list. On failure nothing is posted.
     */
    fun getZbryxx(deptId: String) {
        request(
            FreeApi.api().getZbryxx(createBody(hashMapOf("deptid" to deptId))),
            object : ResultCallback<List<ZbryxxData>>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("buz_GetSzdxx onFailed $code  $msg")
                    EasyToast.DEFAULT.show("获取人员信息失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, data: List<ZbryxxData>?) {
                    val mData = ArrayList<ZbryxxData>()
                    data?.forEach {
                        if (it.dxlb == "RY") {
                            mData.add(it)
                        }
                    }
                    mZbryxxData.postValue(mData)
                    requestEnd()
                }
            }
        )
    }

    /**
     * Takes no arguments and forwards the response unchanged. Failure handling matches getZbryxx,
     * with the same log tag and toast text.
     */
    fun getZbGwxx() {
        request(
            FreeApi.api().getZbGwxx(),
            object : ResultCallback<List<GwEntity?>>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("buz_GetSzdxx onFailed $code  $msg")
                    EasyToast.DEFAULT.show("获取人员信息失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, data: List<GwEntity?>?) {
                    mZbgwData.postValue(data)
                    requestEnd()
                }
            }
        )
    }

    /**
     * Holds the upload state for addHandoverAndAtt; the shown code sets only loading and failed.
     * It is assigned through value, which LiveData permits only on the main thread.
     */
    val mSubmitDisaster = MutableLiveData<VMResponse<Boolean>>()

    /**
     * Serialises the whole form map as JSON into a single "data" field and saves it. On success it
     * runs callback before notifying the receiver.
     */
    fun addHandover(
        data: HashMap<String, Any?>,
        attachment: List<HashMap<String, Any?>>?,
        callback: ((dataResult: Any?) -> Unit)
    ) {
        // fj always ends up as a JSON string: "[]" without attachments, otherwise the attachment
        // maps. This replaces anything already stored under fj.
        if (attachment == null) {
            data["fj"] = Gson().toJson(ArrayList<Any>())
        } else {
            data["fj"] = Gson().toJson(attachment)
        }
        // The message text and the receiver name are read before removal because only the
        // notification uses them. jiebr is read but kept, so the receiver id still reaches the
        // server.
        val messageContent = data["msgContent"]
        val jbrName = data["jiebrmc"]
        val jbrId = data["jiebr"]
        data.remove("msgContent")
        data.remove("jiebrmc")
        val reqMap = hashMapOf<String, String?>()
        reqMap["data"] = Gson().toJson(data)
        request(FreeApi.api().saveZbbb(createBody(reqMap)), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("addHandover onFailed $code  $msg")
                EasyToast.DEFAULT.show("上报失败")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, dataResult: Any?) {
                //上报成功
                EasyToast.DEFAULT.show("上报成功")
                callback.invoke(dataResult)
                // Values captured before the save are used here, and any that are null become
                // empty strings.
                sendHgxxMessage(
                    data["id"] ?: "",
                    messageContent ?: "",
                    jbrId ?: "",
                    jbrName ?: ""
                )
                requestEnd()
            }
        })
    }

    /**
     * Uploads the files in data, turns the returned paths into attachment maps, then saves map
     * through addHandover with the same callback.
     */
    fun addHandoverAndAtt(
        map: HashMap<String, Any?>,
        data: MutableList<FileBean>,
        callback: ((dataResult: Any?) -> Unit)
    ) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (it in data) {
            if (it.file == null) {
                continue
            }
            builder.addFormDataPart(
                "files",
                it.file!!.name,
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it.file!!)
            )
        }
        builder.build()
        //文件集合
        val files = ArrayList<Pair<Int, File>>()
        // loopIndex advances only for entries that have a file, so the indices have no gaps. With
        // files at positions 0 and 2, the pairs are (0, file0) and (1, file2).
        var loopIndex = 0
        data.forEach {
            if (it.file != null) {
                files.add(loopIndex++ to it.file!!)
            }
        }
        mSubmitDisaster.value = VMResponse.loading()
        // WJSCSFZWBASE64 decides both how createFileBody encodes the files and which endpoint
        // under IMSConfig.resourceUrl is used: upbase64 or uploader.
        request(
            FreeApi.api()
                .uploadFile(
                    createFileBody(files, FunConfigConstant.WJSCSFZWBASE64),
                    if (FunConfigConstant.WJSCSFZWBASE64) {
                        "${IMSConfig.resourceUrl}/upbase64"
                    } else {
                        "${IMSConfig.resourceUrl}/uploader"
                    }
                ),
            object : ResultCallback<List<String>>() {
                override fun onFailed(code: Int, msg: String?) {
                    mSubmitDisaster.value = VMResponse.failed(msg = "操作失败")
                    EasyLog.DEFAULT.e("uploadFile onFailed $code  $msg")
                    EasyToast.DEFAULT.show("操作失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, dataPath: List<String>?) {
                    if (dataPath == null) {
                        mSubmitDisaster.value = VMResponse.failed(msg = "操作失败")
                        return
                    }
                    var fileList = mutableListOf<HashMap<String, Any?>>()
                    for (i in dataPath.indices) {
                        val fileMap = hashMapOf<String, Any?>()
                        // Keeps the text after the last slash, so "a/b/photo.png" gives
                        // "photo.png". A path with no slash stays whole, because lastIndexOf
                        // returns -1.
                        val fileName = dataPath.get(i).substring(
                            dataPath.get(i).lastIndexOf("/") + 1,
                            dataPath.get(i).length
                        )
                        // The extension test is case-sensitive, so "PHOTO.JPG" is labelled 其他文件.
                        fileMap["lx"] = if (fileName.endsWith(".mp3")) {
                            "音频文件"
                        } else if (fileName.endsWith(".mp4")) {
                            "视频文件"
                        } else if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(
                                ".png"
                            )
                        ) {
                            "图片文件"
                        } else {
                            "其他文件"
                        }
                        fileMap["mc"] = fileName
                        fileMap["links"] = dataPath.get(i)
                        fileList.add(fileMap)
                    }
                    // addHandover then replaces this list with its JSON string.
                    map["fj"] = fileList
                    addHandover(map, fileList, callback)
                }
            })
    }

    /**
     * Builds a BUZ_HGXX system message about a new duty report. It goes to jbrid and jbrmc, is
     * sent from the current userEntity, and has that user's department as the only entry in depts.
     * spid is placed under data.id.
     */
    fun sendHgxxMessage(
        spid: Any,
        content: Any,
        jbrid: Any,
        jbrmc: Any
    ) {
        val message = hashMapOf<String, Any?>()
        message["messageType"] = PmqEnum.BUZ_HGXX
        message["messageTypeName"] = "换岗消息"
        message["data"] = hashMapOf(
            "id" to spid,
            "title" to "新的值班报备申请",
            "content" to content
        )
        message["receiverUserId"] = jbrid
        message["receiverUserName"] = jbrmc
        message["sendUserId"] = userEntity.id
        message["sendUserName"] = userEntity.name
        message["depts"] = arrayOf(userEntity.dept_id)
        MessageApi.sendSystemMessage(
            hashMapOf(
                "cmd" to PmqEnum.BUZ_HGXX,
                "msg" to message
            )
        )
    }
}
