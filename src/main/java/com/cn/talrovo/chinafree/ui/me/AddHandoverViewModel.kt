/*
 * Loads the data a new handover form needs and submits the handover: the department's staff, kept
 * only where dxlb is "RY", and the people on duty for a given date, used as default successors.
 * Results go to the two LiveData fields. Failures show a toast and call requestEnd(-1); a
 * successful submit runs the caller's callback and then calls requestEnd(). With attachments,
 * addHandoverAndAtt uploads the files first and, only if that succeeds, chains into addHandover
 * with one attachment map per returned address, so the callback runs only after both requests have
 * succeeded.
 */
package com.cn.talrovo.chinafree.ui.me

import androidx.lifecycle.MutableLiveData
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.galsafen.im_middleware.conn.IMSConfig
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.DutyListBean
import com.vincent.abcl.library_core.entity.FileBean
import com.vincent.abcl.library_core.entity.ZbryxxData
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class AddHandoverViewModel : BaseViewModel() {
    val mZbryxxData = MutableLiveData<List<ZbryxxData>>()
    val mDutyByDateList = MutableLiveData<List<DutyListBean>>()

    /**
     * 本部门人员（只保留 dxlb 为 RY 的）
     */
    fun getZbryxx(deptId: String) {
        request(FreeApi.api().getZbryxx(createBody(hashMapOf("deptid" to deptId))), object : ResultCallback<List<ZbryxxData>>() {
            override fun onSuccess(code: Int, data: List<ZbryxxData>?) {
                // A null response posts an empty list rather than null, so observers can iterate
                // it without checks.
                mZbryxxData.postValue(data?.filter { it.dxlb == "RY" } ?: arrayListOf())
                requestEnd()
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("获取人员信息失败")
                requestEnd(-1)
            }
        })
    }

    /**
     * 值班日期当天的值班人员，作为默认的接班人
     */
    fun queryOnDuty(zbrq: String) {
        request(FreeApi.api().queryOnDuty(createBody(hashMapOf("zbrq" to zbrq, "deptId" to userEntity.dept_id))), object : ResultCallback<List<DutyListBean>>() {
            override fun onSuccess(code: Int, data: List<DutyListBean>?) {
                // Neither callback calls requestEnd, so mRequestEnd observers get no signal from
                // this query, and a failure posts nothing to mDutyByDateList.
                mDutyByDateList.postValue(data ?: arrayListOf())
            }

            override fun onFailed(code: Int, msg: String?) {
            }
        })
    }

    fun addHandover(params: HashMap<String, Any>, fj: List<HashMap<String, Any?>>?, callback: () -> Unit) {
        // This writes into the caller's map: fj becomes a JSON string, "[]" when there are no
        // attachments, and the whole map is then serialised again as the single data field.
        params["fj"] = Gson().toJson(fj ?: arrayListOf<Any>())
        request(FreeApi.api().addHandover(createBody(hashMapOf("data" to Gson().toJson(params)))), object : ResultCallback<Any>() {
            override fun onSuccess(code: Int, data: Any?) {
                EasyToast.DEFAULT.show("交班成功")
                callback.invoke()
                requestEnd()
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "交班失败")
                requestEnd(-1)
            }
        })
    }

    /**
     * 先上传附件，再带着附件地址提交
     */
    fun addHandoverAndAtt(params: HashMap<String, Any>, files: List<FileBean>, callback: () -> Unit) {
        // Files whose file is null are dropped before indexing, so the indices run 0 to n-1 over
        // the kept files only. The base64 flag picks both the body encoding and the upload path.
        val upload = files.mapNotNull { it.file }.mapIndexed { i, f -> i to f }
        request(FreeApi.api().uploadFile(createFileBody(upload, FunConfigConstant.WJSCSFZWBASE64),
            IMSConfig.resourceUrl + if (FunConfigConstant.WJSCSFZWBASE64) "/upbase64" else "/uploader"),
            object : ResultCallback<List<String>>() {
                override fun onSuccess(code: Int, data: List<String>?) {
                    addHandover(params, data?.map {
                        // Each returned address becomes one attachment entry named after its last
                        // path segment. For example, "a/b/photo.png" gives mc "photo.png" and lx
                        // 图片文件. The suffix test is case-sensitive, so "photo.JPG" counts as 其他文件.
                        val mc = it.substringAfterLast("/")
                        hashMapOf<String, Any?>("lx" to if (mc.endsWith(".mp4")) "视频文件" else if (mc.endsWith(".jpg") || mc.endsWith(".jpeg") || mc.endsWith(".png")) "图片文件" else "其他文件",
                            "mc" to mc, "links" to it)
                    }, callback)
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show("附件上传失败")
                    requestEnd(-1)
                }
            })
    }
}
