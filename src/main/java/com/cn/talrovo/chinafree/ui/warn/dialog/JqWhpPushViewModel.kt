/*
 * Loads a paged, keyword-filtered list of dangerous-chemical records into LiveData, caches detail
 * records by id, and keeps a set of selected ids. refreshData and searchData reset the page to 1,
 * while loadMore reuses the stored page. Only a successful list response moves the page on, to
 * pageNo + 1. Every request is sent as a JSON body from createBody, and its subscription joins
 * mCompositeDisposable, which onCleared disposes. mQuestEnd turns true whenever a list request
 * ends, on success or failure.
 */
package com.cn.talrovo.chinafree.ui.warn.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.IDisposable
import com.vincent.abcl.library_core.entity.DangerousChemiacalBean
import com.vincent.abcl.library_core.entity.DangerousChemiacalDetailBean
import com.vincent.abcl.library_core.entity.PageEntity
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_core.http.RefreshTokenRequest

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import per.goweii.rxhttp.kt.request.ResultCallback

class JqWhpPushViewModel : ViewModel(), IDisposable {

    /**
     * Holds every list and detail subscription so that onCleared can cancel them together.
     */
    override var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Holds all rows loaded so far for the current keyword, while addWhp holds only the latest
     * page.
     */
    val whpList = MutableLiveData<ArrayList<DangerousChemiacalBean>>()
    val addWhp = MutableLiveData<List<DangerousChemiacalBean>>()

    /**
     * This class only ever sets it to true, once a list request finishes either way.
     */
    val mQuestEnd = MutableLiveData(false)

    /**
     * Keyword of the latest search; onSuccess compares each response's own keyword against it to
     * drop stale results.
     */
    private var keyword = ""

    /**
     * Ids the user has ticked; selecting the same id twice keeps a single entry.
     */
    val selectedWhp = HashSet<String>()

    /**
     * Detail records already fetched, keyed by id and filled by getWhpDetail; entries are never
     * removed here.
     */
    val whpDetail = HashMap<String, DangerousChemiacalDetailBean>()

    fun refreshData() {
        page = 1
        queryWHPof2List(page, keyword, "")
    }

    /**
     * The keyword is stored before refreshing so that the check in onSuccess accepts the new
     * response.
     */
    fun searchData(keyword: String) {
        this.keyword = keyword
        refreshData()
    }

    fun loadMore() {
        // Requests the page left by the last successful response: after page 1 succeeds, this asks
        // for page 2.
        queryWHPof2List(page, keyword, "")
    }

    /**
     * Answers from the cache when it can, otherwise fetches the record, stores it and then calls
     * back; a failed fetch never calls back, and two calls for one id before the first returns
     * send two requests.
     */
    fun getWhpDetail(id: String, callback: (DangerousChemiacalDetailBean) -> Unit) {
        val data = whpDetail[id]
        if (data == null) {
            queryWHPDetail(id) {
                whpDetail[id] = it
                callback(it)
            }
        } else {
            callback(data)
        }

    }

    fun select(id: String) {
        selectedWhp.add(id)
    }

    fun removeSelect(id: String) {
        selectedWhp.remove(id)
    }

    fun isSelect(id: String): Boolean {
        return selectedWhp.contains(id)
    }

    fun removeAllSelect() {
        selectedWhp.clear()
    }


    /**
     * Next page to request; a failed load leaves it unchanged, so the next loadMore retries the
     * same page.
     */
    private var page = 1
    private fun queryWHPof2List(pageNo: Int, keyword: String, lxdm: String) {
        val map = hashMapOf<String, Any>()
        map["current"] = pageNo
        map["size"] = 100
        map["keyword"] = keyword
        map["lxdm"] = lxdm

        addDispose(
            RefreshTokenRequest.request(
                FreeApi.api()
                    .queryWHPof2List(createBody(map)),
                object : ResultCallback<PageEntity<DangerousChemiacalBean>>() {
                    override fun onFailed(code: Int, msg: String?) {

                        mQuestEnd.postValue(true)

                        EasyLog.DEFAULT.e("queryHistory onFailed $msg  ")
                        EasyToast.DEFAULT.show("请求失败")
                    }

                    override fun onSuccess(code: Int, data: PageEntity<DangerousChemiacalBean>?) {
                        mQuestEnd.value = true
                        // Marks the request ended before dropping a reply for an older keyword:
                        // after searching "a" and then "ab", a late reply for "a" is ignored.
                        if (keyword != this@JqWhpPushViewModel.keyword) return
                        page = pageNo + 1
                        // A page with null data counts as an empty list.
                        val addList = data!!.data ?: listOf()
                        val list: ArrayList<DangerousChemiacalBean> = arrayListOf()
                        list.addAll(addList)
                        // Page 1 replaces the list and later pages append to it; addWhp publishes
                        // each page's own items, so only an empty page ends load-more: page 1 with
                        // 100 rows gives 100 and 100, then page 2 with 40 gives 140 and 40.
                        if (pageNo == 1) {
                            whpList.value = list
                            addWhp.value = list
                        } else {
                            val value = whpList.value ?: arrayListOf()
                            value.addAll(list)
                            whpList.value = value
                            addWhp.value = list
                        }
                    }
                }
            )
        )
    }

    private fun queryWHPDetail(
        id: String,
        callback: (DangerousChemiacalDetailBean) -> Unit
    ) {

        // The request runs on the io scheduler, and its result is passed on through
        // viewModelScope, whose main dispatcher runs the callback and toasts on the main thread.
        val entityObservable = FreeApi.api()
            .queryWHPDetail(createBody(hashMapOf<String, Any>("id" to id)))
            .subscribeOn(Schedulers.io())
        val disposable = entityObservable.subscribe({
            viewModelScope.launch {
                // Only the first element of the returned list is used, and an empty or null list
                // shows the failure toast.
                if (it.data.isNullOrEmpty()) {
                    EasyToast.DEFAULT.show("获取危化品详情请求失败")
                } else {
                    val data = it.data?.get(0)
                    if (data != null) {
                        callback(data)
                    } else {
                        EasyToast.DEFAULT.show("后台数据有误")
                    }
                }

            }

        }, {

            EasyLog.DEFAULT.e("queryBasicInfo onFailed $it.msg ")
            EasyToast.DEFAULT.show("获取危化品详情请求失败")

        })
        addDispose(disposable)
    }

    /**
     * Disposing here stops in-flight requests from calling back after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable?.dispose()
    }

    /**
     * Serialises any map or object with Gson into a JSON request body.
     */
    fun createBody(data: Any): RequestBody {
        return RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(data))
    }

}
