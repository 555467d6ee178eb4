/*
 * Fetches BiaoHuiJl pages for a zqid and appends them to one list published as LiveData; refresh
 * restarts that list and loadMore extends it. Each request ends by calling requestEnd with 1 on
 * success or -1 on failure.
 */
package com.cn.talrovo.chinafree.ui.plotting

import androidx.lifecycle.MutableLiveData
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.BiaoHuiJl
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class BiaoHuiJLVeiwModel : BaseViewModel() {

    //数据
    val data = MutableLiveData<ArrayList<BiaoHuiJl>>(arrayListOf())

    fun refresh(zqid: String) {
        page = 1
        load(zqid, 1)
    }

    fun loadMore(zqid: String) {
        load(zqid, page)
    }

    val hasMore = MutableLiveData(true)
    private var page = 1
    private var isLoading = false

    private fun load(zqid: String, cPage: Int) {
        val map = HashMap<String, Any>()
        map["current"] = cPage
        map["zqid"] = zqid
        // While a request is running, any further call returns without requesting, and this
        // includes refresh.
        if (isLoading) return
        isLoading = true
        request(
            FreeApi.api().getBhjl(createBody(map)),
            object : ResultCallback<List<BiaoHuiJl>>() {
                override fun onSuccess(code: Int, d: List<BiaoHuiJl>?) {
                    isLoading = false
                    if (!d.isNullOrEmpty()) {
                        // page holds the next page to ask for. After refresh gets a non-empty page
                        // 1 it becomes 2, so loadMore then requests page 2, and an empty result
                        // leaves it unchanged.
                        page++
                        if (cPage == 1) {
                            data.value?.clear()
                        }
                        data.value!!.addAll(d)
                        data.value = data.value
                    }
                    hasMore.value = !d.isNullOrEmpty()
                    requestEnd(1)
                }

                override fun onFailed(code: Int, msg: String) {
                    isLoading = false
                    requestEnd(-1)
                }

            }
        )
    }
}
