/*
 * Loads the two lists the vehicle report screen needs: the duty posts, with null entries dropped,
 * and the unit's vehicle report records filtered by keyword. Each query posts a non-null list and
 * calls requestEnd(), or requestEnd(-1) on failure. Only the records query also shows a toast.
 */
package com.cn.talrovo.chinafree.ui.me

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CarReportData
import com.vincent.abcl.library_core.entity.GwEntity
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 车辆报备：审批岗位
 */
class RescueStationViewModel : BaseViewModel() {
    val mZbgwData = MutableLiveData<List<GwEntity>>()
    val mClbbData = MutableLiveData<List<CarReportData>>()

    fun getZbGwxx() {
        request(FreeApi.api().getZbGwxx(), object : ResultCallback<List<GwEntity?>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("getZbGwxx onFailed $code  $msg")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<GwEntity?>?) {
                // A null response becomes an empty list, and null items are removed, so observers
                // never see null entries.
                mZbgwData.postValue(data?.filterNotNull() ?: listOf())
                requestEnd()
            }
        })
    }

    /** 本单位的车辆报备记录，keyword 匹配出动事由或车辆 */
    fun getClbbList(keyword: String) {
        // Only keyword varies. type is fixed to "clbb", deptId comes from the logged-in user, and
        // bbzt and rq are always sent empty.
        request(FreeApi.api().getClbbxq(createBody(hashMapOf(
            "type" to "clbb", "deptId" to userEntity.dept_id, "keyword" to keyword, "bbzt" to "", "rq" to ""
        ))), object : ResultCallback<List<CarReportData>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("getClbbxq onFailed $code  $msg")
                EasyToast.DEFAULT.show("请求失败")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<CarReportData>?) {
                mClbbData.postValue(data ?: listOf())
                requestEnd()
            }
        })
    }
}
