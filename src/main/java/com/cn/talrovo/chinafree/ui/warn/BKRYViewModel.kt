/*
 * Keeps a growing list of Bkryxx records for the record id in zqid and saves single records back
 * to the server. refresh and filter reset to page 1, and loadMore moves to the next page; both end
 * in loadData. A response for page 1 replaces the contents of data. Any later page is appended to
 * the same list, and only that batch is published through addData. saveRybkjl checks the input
 * first, sends it, and reloads from page 1 once the save succeeds.
 */
package com.cn.talrovo.chinafree.ui.warn

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.Bkryxx
import com.vincent.abcl.library_core.http.FreeApi

import per.goweii.rxhttp.kt.request.ResultCallback

class BKRYViewModel : BaseViewModel() {
    /**
     * The same ArrayList instance is reused across loads and changed in place, so anyone holding
     * it sees appended items.
     */
    val data: MutableLiveData<ArrayList<Bkryxx>> = MutableLiveData()
    /**
     * Holds only the batch from the most recent page after the first.
     */
    val addData: MutableLiveData<ArrayList<Bkryxx>> = MutableLiveData()
    var zqid: String = ""
    var yjdws: ArrayList<BaseJgxxBean> = ArrayList()
    /**
     * Starts at 1. loadMore raises it before the request, and onFailed lowers it again.
     */
    private var page = 1

    fun loadMore() {
        page++
        loadData()
    }

    fun refresh() {
        page = 1
        loadData()
    }

    fun filter() {
        refresh()
    }

    private fun loadData() {
        // Saves the page number so the callback can tell which page this response belongs to, even
        // if page changes before the response arrives.
        val currentPage = page
        request(FreeApi.api().getRybkjl(createBody(hashMapOf("zqid" to zqid))),
            object : ResultCallback<List<Bkryxx>>() {
                override fun onSuccess(code: Int, nd: List<Bkryxx>?) {
                    val list = ArrayList(nd ?: ArrayList())
                    val value = data.value ?: ArrayList()
                    addData.value?.clear()
                    if (currentPage == 1) {
                        value.clear()
                        value.addAll(list)
                        // Observers of data are notified only on page 1. Later pages change the
                        // list silently and signal through addData instead.
                        data.value = value
                    } else {
                        value.addAll(list)
                        addData.value = list
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    // Undoes a failed loadMore only if nothing has moved page since. For example,
                    // if page 3 fails while page is still 3, page goes back to 2 and the next
                    // loadMore asks for 3 again.
                    if (currentPage > 1 && page == currentPage) {
                        page--
                    }
                    EasyToast.DEFAULT.show(if (msg.isNullOrBlank()) "加载失败" else msg)
                }
            })
    }

    fun saveRybkjl(xx: Bkryxx, callback: () -> Unit) {
        // The checks run in this order. The first missing field shows its prompt and no request is
        // sent. bkrs is only checked for null.
        if (xx.bkrydh.isNullOrBlank()) {
            EasyToast.DEFAULT.show("请输入联系电话")
            return
        }
        if (xx.wz.isNullOrBlank()) {
            EasyToast.DEFAULT.show("请输入被困位置")
            return
        }
        if (xx.bkrs == null) {
            EasyToast.DEFAULT.show("请输入被困人数")
            return
        }
        xx.cf_zqxx_id = zqid
        val createMode = !xx.id.isNullOrBlank()
        request(FreeApi.api().saveRybkjl(createBody(hashMapOf("data" to Gson().toJson(xx)))),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, nd: Any?) {
                    EasyToast.DEFAULT.show("操作成功")
                    callback()
                    // On success the caller's callback runs first, and then the list reloads from
                    // page 1. On failure neither of them runs.
                    refresh()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show("操作失败")
                }
            })
    }
}
