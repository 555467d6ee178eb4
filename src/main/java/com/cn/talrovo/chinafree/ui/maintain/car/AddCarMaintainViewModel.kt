/*
 * Submits a car maintenance record, optionally after uploading its files first. submitDataWithAtt
 * uploads the files and turns each returned path into an attachment map with lx, mc and links. It
 * then hands the caller's map to submitData, which posts it to saveClwhxx. The caller's callback
 * runs only after that second request succeeds. mSubmitData carries the loading and failure states
 * of the upload path only.
 */
package com.cn.talrovo.chinafree.ui.maintain.car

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
import com.vincent.abcl.library_core.entity.VMResponse
import com.vincent.abcl.library_core.http.FreeApi
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import per.goweii.rxhttp.kt.request.ResultCallback

class AddCarMaintainViewModel : BaseViewModel() {

    /**
     * Set to loading when an upload starts, and set to failed when the upload fails or returns no
     * paths; submitData never writes to it.
     */
    val mSubmitData = MutableLiveData<VMResponse<Boolean>>()

    fun submitData(data: HashMap<String, Any>, attachment: List<Map<String, Any>>?, callback: (Any?) -> Unit) {
        // The caller's map is changed in place: a non-empty attachment list is stored under fj as
        // JSON text, replacing any earlier fj, while a null or empty list leaves fj untouched.
        if (attachment != null && attachment.isNotEmpty()) {
            data["fj"] = Gson().toJson(attachment)
        }
        // The whole map is sent as one JSON string under data, so a map holding lx to by goes out
        // as data set to the text {"lx":"by"}.
        val finalMap = hashMapOf<String, Any>("data" to Gson().toJson(data))
        request(
            FreeApi.api().saveClwhxx(createBody(finalMap)),
            object : ResultCallback<Any?>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "上报失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, dataResult: Any?) {
                    EasyToast.DEFAULT.show("上报成功")
                    // Reached only on success; a failure shows a toast and never calls back.
                    callback.invoke(dataResult)
                    requestEnd()
                }
            }
        )
    }

    fun submitDataWithAtt(map: HashMap<String, Any>, data: List<FileBean>, callback: (Any?) -> Unit) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        data.forEach {
            if (it.file == null) {
                return@forEach
            }
            builder.addFormDataPart("files", it.file!!.name, RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it.file!!))
        }
        val reqBody = builder.build()
        // Numbers only the entries that have a file, so indices stay consecutive: files a, none, b
        // give pairs (0, a) and (1, b).
        val attDada = arrayListOf<Pair<Int, File>>().apply {
            var count = 0
            data.forEach {
                if (it.file != null) {
                    this.add(Pair(count, it.file!!))
                    count += 1
                }
            }
        }
        mSubmitData.value = VMResponse.loading()
        // The WJSCSFZWBASE64 flag picks both how createFileBody encodes the pairs and the upload
        // path under IMSConfig.resourceUrl: /upbase64 when set, /uploader otherwise.
        request(
            FreeApi.api().uploadFile(attDada.createFileBody(FunConfigConstant.WJSCSFZWBASE64), IMSConfig.resourceUrl + if (FunConfigConstant.WJSCSFZWBASE64) "/upbase64" else "/uploader"),
            object : ResultCallback<List<String>?>() {
                override fun onSuccess(code: Int, data: List<String>?) {
                    // A null path list counts as failure, so submitData is not reached.
                    if (data == null) {
                        mSubmitData.value = VMResponse.failed(msg = "操作失败")
                        requestEnd(-1)
                        return
                    }
                    val finalMap = hashMapOf<String, Any>()
                    val list = arrayListOf<HashMap<String, Any>>()
                    data.forEachIndexed { index, s ->
                        val att = hashMapOf<String, Any>()
                        // Keeps the text after the last slash, so x/y/photo.jpg gives photo.jpg;
                        // with no slash, lastIndexOf returns -1 and the whole string is kept.
                        val name = s.substring(s.lastIndexOf("/") + 1, s.length)
                        // Suffix checks are case-sensitive, so photo.JPG falls to the other-files
                        // branch.
                        when {
                            name.endsWith(".mp3") -> att["lx"] = "音频文件"
                            name.endsWith(".mp4") -> att["lx"] = "视频文件"
                            name.endsWith(".jpg") -> att["lx"] = "图片文件"
                            name.endsWith(".jpeg") -> att["lx"] = "图片文件"
                            name.endsWith(".png") -> att["lx"] = "图片文件"
                            else -> {
                                att["lx"] = "其他文件"
                            }
                        }
                        att["mc"] = name
                        att["links"] = s
                        list.add(att)
                    }
                    // fj first holds the list itself; submitData overwrites it with the list's
                    // JSON text when the list is non-empty, and an empty list stays as it is.
                    map["fj"] = list
                    submitData(map, list, callback)
                }

                override fun onFailed(code: Int, msg: String?) {
                    mSubmitData.value = VMResponse.failed(msg = "操作失败")
                    EasyLog.DEFAULT.e("uploadFile onFailed $code  $msg")
                    EasyToast.DEFAULT.show("操作失败")
                    requestEnd(-1)
                }
            }
        )
    }

    /**
     * Builds a BUZ_HGXX system message for jbrid and jbrmc, with spid and content under data, and
     * the current user as sender and sole department.
     */
    fun sendSubmitMessage(spid: Any, content: Any, jbrid: Any, jbrmc: Any) {
        val pogoMap: HashMap<String, Any> = HashMap<String, Any>()
        pogoMap["messageType"] = PmqEnum.BUZ_HGXX
        pogoMap["messageTypeName"] = "换岗消息"
        val dataMap = HashMap<String, Any>()
        dataMap["id"] = spid
        dataMap["title"] = "新的值班报备申请"
        dataMap["content"] = content
        pogoMap["data"] = dataMap
        pogoMap["receiverUserId"] = jbrid
        pogoMap["receiverUserName"] = jbrmc
        pogoMap["sendUserId"] = getUserEntity().id
        pogoMap["sendUserName"] = getUserEntity().name
        pogoMap["depts"] = arrayOf(getUserEntity().dept_id)
        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.BUZ_HGXX, "msg" to pogoMap))
    }
}
