/*
 * Requests one page of entries of a given type, 10 per page, and posts the PageBean into listData
 * for XcListFragment. The call is subscribed on the io scheduler and observed on the main thread
 * before going to request. Success calls requestEnd() with no argument; a non-200 code, null data
 * or failure shows a toast and calls requestEnd(-1).
 */
package com.cn.talrovo.chinafree.ui.me

import androidx.lifecycle.MutableLiveData

import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.PageBean
import com.vincent.abcl.library_core.entity.XcEntity
import com.vincent.abcl.library_core.http.FreeApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import per.goweii.rxhttp.kt.request.ResultCallback

class XcListViewModel:BaseViewModel() {
    var listData = MutableLiveData<PageBean<List<XcEntity>>>()

    fun loadData(type:Int,page:Int) {

        val observable = FreeApi.api().getXcxxList(createBody(HashMap<String, Any>(3).apply {
            put("type", type)
            put("current", page)
            // Page size 10 must match the 10 * current check XcListFragment uses to decide whether
            // more pages remain.
            put("size", 10)
        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                request(observable, object : ResultCallback<PageBean<List<XcEntity>>>() {
            override fun onSuccess(code: Int, data: PageBean<List<XcEntity>>?) {
                if (code == 200 && data != null) {
                    listData.postValue(data)
                    requestEnd()
                } else {
                    EasyToast.DEFAULT.show("获取巡查任务列表失败")
                    requestEnd(-1)
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("getXcxxList onFailed $code  $msg")
                EasyToast.DEFAULT.show("获取巡查任务列表失败")
                requestEnd(-1)
            }

        })

    }
}
