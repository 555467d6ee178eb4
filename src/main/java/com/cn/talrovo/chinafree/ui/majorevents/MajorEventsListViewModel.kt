/*
 * Queries one page of major events, filtered by keyword, from FreeApi. Successes are posted to
 * mHdxxList tagged with the page number they answer. Failures show a toast and report through
 * requestEnd(-1).
 */
package com.cn.talrovo.chinafree.ui.majorevents

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.HdListData
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class MajorEventsListViewModel : BaseViewModel() {
    /** first 为页码，second 为该页数据 */
    val mHdxxList = MutableLiveData<Pair<Int, List<HdListData>>>()

    /**
     * 按关键字分页查询重大活动
     */
    fun queryHdxxList(keyword: String, currentPage: Int = 1) {
        val map = HashMap<String, Any>()
        map["keyword"] = keyword
        // Page size is fixed at 10, which matches the list screen treating fewer than 10 items as
        // the last page.
        map["size"] = 10
        map["current"] = currentPage
        request(FreeApi.api().getHdxxList(createBody(map)), object : ResultCallback<List<HdListData>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("数据请求失败--" + msg)
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<HdListData>?) {
                // A null body is posted as an empty list, so a null answer to page 1 clears the
                // list shown.
                mHdxxList.postValue(Pair(currentPage, data.orEmpty()))
                requestEnd()
            }
        })
    }
}
