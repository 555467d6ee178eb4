/*
 * Holds the paged feedback list for the suggestion screen in a LiveData and submits new feedback.
 * A successful addSuggestion reloads from page 1 through loadData, and loadMore asks for the next
 * page of 10. Both paths end in getFeedbackList, which merges each response into the same list and
 * rolls the page counter back when a load-more fails.
 */
package com.cn.talrovo.chinafree.ui.suggetion

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.Feedback
import com.vincent.abcl.library_core.entity.FeedbackList
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class SuggestionViewModel : BaseViewModel() {
    val list = MutableLiveData<ArrayList<Feedback>>()
    var currentPage = 1
        private set
    /**
     * Set while a submit is in flight so that repeated taps send only one request; both callbacks
     * clear it.
     */
    private var isSuggestionAdding = false
    fun addSuggestion(text: String, result: (Boolean) -> Unit) {
        if (isSuggestionAdding || text.isBlank()) return
        isSuggestionAdding = true
        val map = HashMap<String, Any>()
        map["content"] = text
        request(FreeApi.api().saveFeedback(createBody(map)),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, data: Any?) {
                    isSuggestionAdding = false
                    result(true)
                    // Reloading from page 1 after result(true) brings the new entry into the list
                    // and resets paging.
                    loadData()
                }

                override fun onFailed(code: Int, msg: String?) {
                    isSuggestionAdding = false
                    EasyToast.DEFAULT.show("数据请求失败--${msg}")
                    result(false)
                }
            }
        )
    }

    fun loadData() {
        currentPage = 1
        getFeedbackList(currentPage)
    }

    fun loadMore() {
        // The counter moves before the response arrives, and getFeedbackList undoes the move if
        // the request fails.
        currentPage += 1
        getFeedbackList(currentPage)
    }

    private fun getFeedbackList(current: Int) {
        val map = HashMap<String, Any>()
        map["size"] = 10
        map["current"] = current
        request(FreeApi.api().getFeedbackList(createBody(map)),
            object : ResultCallback<FeedbackList>() {
                override fun onSuccess(code: Int, data: FeedbackList?) {
                    val list: ArrayList<Feedback> = this@SuggestionViewModel.list.value ?: ArrayList()
                    // A page-1 response replaces the list, and later pages are appended to it.
                    if (current == 1) list.clear()
                    val loadList = data?.list ?: listOf()
                    list.addAll(loadList)
                    // Reassigning the same list instance still makes LiveData notify its
                    // observers.
                    this@SuggestionViewModel.list.value = list
                }

                override fun onFailed(code: Int, msg: String?) {
                    // For example, with page 2 loaded, loadMore sets the counter to 3; if that
                    // request fails, it returns to 2. If loadData has already reset the counter to
                    // 1, the stale page-3 failure leaves it unchanged.
                    if (current > 1 && current == currentPage) currentPage -= 1
                    EasyToast.DEFAULT.show("数据请求失败--${msg}")
                    requestEnd(-1)
                }
            }
        )
    }
}
