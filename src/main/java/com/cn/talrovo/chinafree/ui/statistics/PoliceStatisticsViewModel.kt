/*
 * Fetches police-incident statistics for a date range and publishes them through LiveData.
 * getBbFljqtj sends the three arguments as a request body, then posts the returned list to
 * mFljqtjData and calls requestEnd(). On failure it logs, shows a toast and calls requestEnd(-1).
 */
package com.cn.talrovo.chinafree.ui.statistics

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.FljqtjData
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class PoliceStatisticsViewModel : BaseViewModel() {

    val mFljqtjData = MutableLiveData<List<FljqtjData>>()

    /**
     * 警情统计
     */
    fun getBbFljqtj(startDate: String, endDate: String, type: String) {
        // The type argument is sent under the key "rqlx", next to the two dates.
        val request = FreeApi.api().queryPoliceStatistics(createBody(hashMapOf("startDate" to startDate, "endDate" to endDate, "rqlx" to type)))
        request(request, object : ResultCallback<List<FljqtjData>>() {
            override fun onSuccess(code: Int, data: List<FljqtjData>) {
                // postValue can be called from any thread, so the result reaches observers
                // whichever thread runs this callback.
                mFljqtjData.postValue(data)
                requestEnd()
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyLog.getDEFAULT().e("queryJjbList onFailed $code  $msg")
                EasyToast.getDEFAULT().show(msg ?: "查询警情统计数据失败")
                requestEnd(-1)
            }
        })
    }
}
