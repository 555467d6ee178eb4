/*
 * Makes the two network calls behind the approval list screen and publishes their results as
 * LiveData: one page of entries wrapped in NetResult, and a Boolean for the invalidate action.
 * Callbacks use postValue, so results can be delivered from whichever thread the request library
 * calls back on.
 */
package com.cn.talrovo.chinafree.ui.tool.approval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.ApprovalListEntity
import com.vincent.abcl.library_core.entity.NetResult
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class EarlyWarningListViewModel : BaseViewModel() {

    private val _listData = MutableLiveData<NetResult<List<ApprovalListEntity>>>()

    var listData: LiveData<NetResult<List<ApprovalListEntity>>> = _listData
    var updateResult = MutableLiveData<Boolean>()

    fun getApprovalList(page:Int) {
            // The page size is fixed at 10, which the fragment uses to detect the last page.
            request(
                FreeApi.api().getEarlyWarningList(createBody(hashMapOf("pageCurrent" to page,"pageSize" to 10,"ywx" to 1))),
                object : ResultCallback<List<ApprovalListEntity>>() {
                    override fun onFailed(code: Int, msg: String?) {
                        // The message is wrapped in an Exception so the fragment can show
                        // err?.message.
                        _listData.postValue(NetResult(null, false, Exception(msg)))
                    }

                    override fun onSuccess(code: Int, data: List<ApprovalListEntity>) {
                        _listData.postValue(NetResult(data=data))
                    }

                })
    }

    fun setMsgInvalid(id:String){
        request(FreeApi.api().setMsgInvalid(FreeApi.ApiPath.ZNZH_ZNZH_UPDATEYJZT,createBody(hashMapOf("id" to id,"zt" to 0))),object :ResultCallback<Boolean>(){
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("更改出错")
                EasyLog.DEFAULT.e(msg)
                updateResult.postValue(false)
            }

            override fun onSuccess(code: Int, data: Boolean) {
                // The server's Boolean is passed through, so a false reply shows up as a failed
                // update, the same as onFailed.
                updateResult.postValue(data)
            }

        })
    }
}
