/*
 * Submits an equipment maintenance record to the server, either directly or after uploading files
 * first. submitDataWithAtt uploads the non-null files and turns the returned paths into attachment
 * entries. It stores them under "fj" in the caller's map and hands everything to submitData, which
 * saves the map as a JSON string under one "data" key. Success reaches the caller only through the
 * callback. sendSubmitMessage separately pushes a system message from the current user.
 */
package com.cn.talrovo.chinafree.ui.maintain.equip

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
import okhttp3.RequestBody.Companion.asRequestBody

import per.goweii.rxhttp.kt.request.ResultCallback

class AddEquipMaintainViewModel : BaseViewModel() {

    /**
     * Observers see loading when an upload starts, and failed when it fails or returns no paths;
     * submitData never writes it.
     */
    val mSubmitData = MutableLiveData<VMResponse<Boolean>>()

    //没有附件上传的情况
    fun submitData(data: HashMap<String, Any>, attachment: List<Map<String, Any>>?, callback: (Any?) -> Unit) {
        // A non-empty list replaces any earlier "fj" entry with its JSON string. For a null or
        // empty list the caller's "fj" value is sent as it stands, so after an empty upload result
        // it goes out as an empty JSON array.
        if (!attachment.isNullOrEmpty()) {
            data["fj"] = Gson().toJson(attachment)
        }
        val map = HashMap<String, Any>()
        // The record is nested as a single JSON string value rather than as separate fields.
        map["data"] = Gson().toJson(data)
        request(FreeApi.api().saveZbqcwhxx(createBody(map)), object : ResultCallback<Any>() {
            override fun onSuccess(code: Int, dataResult: Any?) {
                EasyToast.DEFAULT.show("上报成功")

                //返回列表
                callback(dataResult)

                requestEnd()
            }

            // On failure the callback is never invoked; only the toast and requestEnd(-1) report
            // it.
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "上报失败")

                requestEnd(-1)
            }

        })
    }

    //有附件上传的情况
    fun submitDataWithAtt(map: HashMap<String, Any>, data: List<FileBean>, callback: (Any?) -> Unit) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        data.filter { it.file != null }.forEach {
            builder.addFormDataPart("files", it.file!!.name, it.file!!.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        }
        val requestBody = builder.build()
        // Files are paired with a running index from 0 in list order, skipping null entries. Three
        // beans with the middle one empty give pairs 0 and 1.
        val files = arrayListOf<Pair<Int, File>>()
        var number = 0
        data.filter { it.file != null }.forEach {
            files.add(number++ to it.file!!)
        }

        mSubmitData.value = VMResponse.loading()
        // The endpoint follows the same flag that createFileBody receives: base64 uploads go to
        // /upbase64 and others to /uploader, both under IMSConfig.resourceUrl.
        request(FreeApi.api().uploadFile(createFileBody(files, FunConfigConstant.WJSCSFZWBASE64), IMSConfig.resourceUrl + if (FunConfigConstant.WJSCSFZWBASE64) "/upbase64" else "/uploader"), object : ResultCallback<List<String>>() {
            override fun onSuccess(code: Int, dataPath: List<String>?) {
                if (dataPath == null) {
                    mSubmitData.value = VMResponse.failed(null, "操作失败")
                    requestEnd(-1)
                    return
                }
                val any = HashMap<String, Any>()
                val listFj = arrayListOf<HashMap<String, Any>>()
                (0 until dataPath.size).forEach { index ->
                    val fileName = dataPath[index].substring(dataPath[index].lastIndexOf("/") + 1, dataPath[index].length)
                    listFj.add(hashMapOf<String, Any>(
                            "lx" to when {
                                fileName.endsWith(".mp3") -> {
                                    //音频文件
                                    "音频文件"
                                }
                                fileName.endsWith(".mp4") -> {
                                    //视频文件
                                    "视频文件"
                                }
                                fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png") -> {
                                    //图片文件
                                    "图片文件"
                                }
                                else -> {
                                    "其他文件"
                                }
                            },
                            "mc" to fileName,
                            "links" to dataPath[index]
                    ))
                }

                map["fj"] = listFj

                // listFj goes in both inside map and as the attachment list, so a non-empty result
                // is sent in "fj" as a JSON string, not as the list set just above.
                submitData(map, listFj, callback)
            }

            override fun onFailed(code: Int, msg: String?) {
                mSubmitData.value = VMResponse.failed(null, "操作失败")
                EasyLog.DEFAULT.e("uploadFile onFailed $code  $msg")
                EasyToast.DEFAULT.show("操作失败")

                requestEnd(-1)
            }
        })
    }

    /**
     * Builds a duty-change system message to the handler jbrid/jbrmc with spid as the business id.
     * The sender and the single department come from userEntity, and cmd and messageType both use
     * PmqEnum.BUZ_HGXX.
     */
    fun sendSubmitMessage(spid: Any, content: Any, jbrid: Any, jbrmc: Any) {
        val msg = HashMap<String, Any>()
        msg["messageType"] = PmqEnum.BUZ_HGXX//消息类型，参考具体业务消息类型
        msg["messageTypeName"] = "换岗消息"//消息类型名称，注意要和messageType保持一致
        val data = HashMap<String, Any>()//业务携带参数
        data["id"] = spid
        data["title"] = "新的值班报备申请"//消息标题，可做卡片展示标题
        data["content"] = content//消息描述，可做卡片展示描述
        msg["data"] = data
        msg["receiverUserId"] = jbrid//接收人id
        msg["receiverUserName"] = jbrmc//接收人名称
        msg["sendUserId"] = userEntity.id//发送人id
        msg["sendUserName"] = userEntity.name//发送人名称
        msg["depts"] = arrayOf(userEntity.dept_id)//科室ID
        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.BUZ_HGXX, "msg" to msg))
    }

}
