/*
 * Requests the disaster-type dictionary, a case's scene information and its case summary, and
 * saves a summary; each result goes to its own LiveData. Scene information and summary submission
 * are wrapped in VMResponse with loading, success and failed states, while the dictionary and
 * summary list carry plain data. Every result is assigned with value, which LiveData accepts only
 * on the main thread.
 */
package com.cn.talrovo.chinafree.ui.warn.additional

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.DictEntity
import com.vincent.abcl.library_core.entity.PoliceSummaryInfo
import com.vincent.abcl.library_core.entity.SceneInfo
import com.vincent.abcl.library_core.entity.VMResponse
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 警情补充信息：受灾类型、现场信息、警情总结
 */
class AdditionalViewModel : BaseViewModel() {
    val mSzlx = MutableLiveData<List<DictEntity>>()
    val mSceneInfo = MutableLiveData<VMResponse<List<SceneInfo>>>()
    val mPoliceSummaryInfo = MutableLiveData<List<PoliceSummaryInfo>>()
    val mSubmitPoliceSum = MutableLiveData<VMResponse<Boolean>>()

    /**
     * 受灾类型字典
     */
    fun getSzlx() {
        request(FreeApi.api().getSjzd(FreeApi.ApiPath.ZNZH_BASE_GETSJZD, createBody(hashMapOf("code" to "SZLX"))),
            object : ResultCallback<List<DictEntity>>() {
                override fun onSuccess(code: Int, data: List<DictEntity>?) {
                    // A null body becomes an empty list. A failure is ignored and leaves mSzlx
                    // unchanged.
                    mSzlx.value = data ?: emptyList()
                }

                override fun onFailed(code: Int, msg: String?) {
                }
            })
    }

    /**
     * 现场信息列表
     * @param isRefresh 下拉刷新
     */
    fun querySceneInfo(policeId: String, isRefresh: Boolean = false) {
        // Pull-to-refresh skips the loading state; a first load sets it before the request.
        if (!isRefresh) mSceneInfo.value = VMResponse.loading()
        request(FreeApi.api().querySceneInfo(createBody(hashMapOf("zqid" to policeId))),
            object : ResultCallback<List<SceneInfo>>() {
                override fun onSuccess(code: Int, data: List<SceneInfo>?) {
                    // A null body is wrapped as it is.
                    mSceneInfo.value = VMResponse.success(data)
                }

                override fun onFailed(code: Int, msg: String?) {
                    mSceneInfo.value = VMResponse.failed(msg = msg)
                }
            })
    }

    /**
     * 警情总结
     */
    fun queryPoliceSummary(zqId: String) {
        request(FreeApi.api().queryPoliceSummary(createBody(hashMapOf("zqid" to zqId))),
            object : ResultCallback<List<PoliceSummaryInfo>>() {
                override fun onSuccess(code: Int, data: List<PoliceSummaryInfo>?) {
                    // requestEnd runs before the list is set, and a null body is set as null.
                    requestEnd()
                    mPoliceSummaryInfo.value = data
                }

                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                }
            })
    }

    /**
     * 提交警情总结
     */
    fun submitPoliceSummaryData(map: Map<String, Any?>) {
        mSubmitPoliceSum.value = VMResponse.loading()
        // The whole map is serialized to one JSON string and sent as the data field.
        request(FreeApi.api().savePoliceSummary(createBody(hashMapOf("data" to Gson().toJson(map)))),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, data: Any?) {
                    mSubmitPoliceSum.value = VMResponse.success(true)
                }

                override fun onFailed(code: Int, msg: String?) {
                    // Falls back to 提交失败 when the server gives no message.
                    mSubmitPoliceSum.value = VMResponse.failed(msg = msg ?: "提交失败")
                }
            })
    }
}
