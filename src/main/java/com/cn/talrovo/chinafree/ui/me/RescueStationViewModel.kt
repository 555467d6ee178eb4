package com.cn.talrovo.chinafree.ui.me

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyLog
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.GwEntity
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 车辆报备：审批岗位
 */
class RescueStationViewModel : BaseViewModel() {
    val mZbgwData = MutableLiveData<List<GwEntity>>()

    fun getZbGwxx() {
        request(FreeApi.api().getZbGwxx(), object : ResultCallback<List<GwEntity?>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("getZbGwxx onFailed $code  $msg")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<GwEntity?>?) {
                mZbgwData.postValue(data?.filterNotNull() ?: listOf())
                requestEnd()
            }
        })
    }
}
