/*
 * Loads a list of PoliceTrackRecord for one zqid, either from the server (filtered further by
 * gjid) or from the local database through DbHelper. Both paths publish to the same LiveData, so
 * an observer cannot tell which source produced the latest list. The network path reports its
 * outcome through requestEnd, with -1 on failure or empty data.
 */
package com.cn.talrovo.chinafree.ui.warn.gjyl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cn.talrovo.chinafree.db.DbHelper
import com.cn.talrovo.chinafree.db.table.PoliceTrackRecord
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.http.FreeApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import per.goweii.rxhttp.kt.request.ResultCallback

class GjylViewModel : BaseViewModel() {
    /**
     * Shared output of queryGjjl and findGjjlByDb; whichever posts last wins.
     */
    val mTrackRecordByDbData = MutableLiveData<List<PoliceTrackRecord>>()

    /**
     * 查询轨迹列表
     */
    fun queryGjjl(zqid: String, gjid: String) {
        val params = HashMap<String, String>()
        params["zqid"] = zqid
        params["gjid"] = gjid
        this.request(FreeApi.api().getGjjl(createBody(params)), object : ResultCallback<List<PoliceTrackRecord>>() {
            override fun onSuccess(code: Int, data: List<PoliceTrackRecord>?) {
                // A null or empty server list counts as a failure: the toast is shown, requestEnd
                // gets -1, and the LiveData keeps its previous value.
                if (data.isNullOrEmpty()) {
                    EasyToast.DEFAULT.show("服务器数据有误")
                    requestEnd(-1)
                    return
                }
                mTrackRecordByDbData.postValue(data)
                requestEnd()
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "数据请求失败")
                requestEnd(-1)
            }
        })
    }

    /**
     * 从缓存里查询轨迹列表
     */
    fun findGjjlByDb(zqid: String) {
        // The DAO call runs on the IO dispatcher, which is why postValue is used. The job is
        // cancelled when the ViewModel's scope ends.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val trackRecords = DbHelper.getDataBase().policeTrackRecordDao().findByZqid(zqid)
                // A null or empty result is posted as an empty list, so observers get a non-null
                // list and can clear their view.
                if (trackRecords.isNullOrEmpty()) {
                    mTrackRecordByDbData.postValue(arrayListOf())
                } else {
                    mTrackRecordByDbData.postValue(trackRecords)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
