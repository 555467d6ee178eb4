/*
 * Backs a fire hydrant maintenance screen with three server calls through FreeApi: loading the
 * feedback list for one record, saving a new feedback row, and uploading one file. Each call
 * reports its end through requestEnd, with -1 on failure. Only the list is exposed as LiveData,
 * while the upload hands its result to a caller-supplied callback.
 */
package com.cn.talrovo.chinafree.ui.me.watersourcenew

import androidx.lifecycle.MutableLiveData

import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.HydrantFeedbackData
import com.vincent.abcl.library_core.http.FreeApi

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import per.goweii.rxhttp.kt.request.ResultCallback

class XHSMaintenanceViewModel : BaseViewModel() {

    /*消火栓反馈列表数据*/
    val mHydrantFeedbackData=MutableLiveData<List<HydrantFeedbackData>>()


    /**
     * Sends the id as "glid". On failure it only logs and toasts, so observers keep the previous
     * list.
     */
    fun getHydrantFeedback(id:String){
        FreeApi.api().getHydrantFeedback(createBody(hashMapOf("glid" to id)))
            .request(object :ResultCallback<List<HydrantFeedbackData>>(){
                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                    EasyLog.DEFAULT.e("getHydrantFeedback onFailed $code  $msg")
                    EasyToast.DEFAULT.show("数据查询失败")
                }

                override fun onSuccess(code: Int, data: List<HydrantFeedbackData>?) {
                    requestEnd()
                    // A null result posts null, not an empty list.
                    mHydrantFeedbackData.postValue(data?.toMutableList() )
                }
            })
    }

    /*新增反馈*/
    fun addFeedback(map: java.util.HashMap<String, String>){
        // The whole map becomes one JSON string under "data", and "tablename" names the target
        // table "cf_tc_whjl".
        FreeApi.api().addDataInfo2Table(createBody(hashMapOf("data" to Gson().toJson(map),"tablename" to "cf_tc_whjl")))
            .request(object :ResultCallback<Any>(){
                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                    EasyLog.DEFAULT.e("addFeedback onFailed $code  $msg")
                }

                override fun onSuccess(code: Int, data: Any?) {
                    // Success ends with code 3 rather than the plain requestEnd() used by the list
                    // query.
                    requestEnd(3)
                    EasyToast.DEFAULT.show("操作成功")
                }
            })

    }

    /**上传文件*/
    fun uploadFile(file: File,callback:(String)->Unit){
        var body = MultipartBody.Builder().setType(MultipartBody.FORM)
        body.addFormDataPart(
            "files",
            file.name,
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        )
        body.build()
        // The file goes in at index 0. The same WJSCSFZWBASE64 flag is passed to createFileBody
        // and also picks "/upbase64" or "/uploader" under IMSConfig.resourceUrl.
        var tmp=ArrayList<Pair<Int, File>>()
        tmp.add(Pair(0,file))
        FreeApi.api().uploadFile(createFileBody(tmp, FunConfigConstant.WJSCSFZWBASE64),   IMSConfig.resourceUrl
                + if (FunConfigConstant.WJSCSFZWBASE64) "/upbase64" else "/uploader")
            .request(object : ResultCallback<List<String>>() {
                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                    EasyLog.DEFAULT.e("uploadFile onFailed $code  $msg")
                    EasyToast.DEFAULT.show("操作失败")
                }

                override fun onSuccess(code: Int, data: List<String>?) {
                    // A null payload counts as a failure and ends with -1 without invoking
                    // callback.
                    if (data==null){
                        requestEnd(-1)
                        return
                    }
                    // Only the first returned string reaches callback, and requestEnd is not
                    // called on this success path.
                    callback(data.first())
                }
            })
    }

}
