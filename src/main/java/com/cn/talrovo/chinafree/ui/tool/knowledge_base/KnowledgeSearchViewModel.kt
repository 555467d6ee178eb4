/*
 * Runs the knowledge-base requests and publishes their results through LiveData. queryCaseLibrary
 * posts typed entities and, unlike the others, also posts null on failure. queryCaseSample turns
 * whatever data comes back into one JSONObject. queryKnowledge turns a page of untyped items into
 * JSONObjects and wraps them in a PageBean that carries the requested current and size. All three
 * call requestEnd on success and requestEnd(-1) on failure.
 */
package com.cn.talrovo.chinafree.ui.tool.knowledge_base

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CaseLibraryEntity
import com.vincent.abcl.library_core.entity.PageBean
import com.vincent.abcl.library_core.http.FreeApi
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 知识库查询：案例库按筛选条件分页、案例详情、消防基础知识与法律法规
 */
class KnowledgeSearchViewModel : BaseViewModel() {
    /**
     * Null after a failed request or a response without data, so observers must handle null.
     */
    val caseLibrary = MutableLiveData<List<CaseLibraryEntity>?>()
    val caseSample = MutableLiveData<JSONObject>()
    val knowledge = MutableLiveData<PageBean<List<JSONObject>>>()

    fun queryCaseLibrary(map: Map<String, Any>) {
        request(FreeApi.api().queryCaseLibrary(createBody(map)), object : ResultCallback<PageBean<List<CaseLibraryEntity>>>() {
            override fun onSuccess(code: Int, data: PageBean<List<CaseLibraryEntity>>?) {
                requestEnd()
                caseLibrary.postValue(data?.data)
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "请求失败")
                requestEnd(-1)
                caseLibrary.postValue(null)
            }
        })
    }

    fun queryCaseSample(businessId: String) {
        request(FreeApi.api().queryCaseSample(createBody(mapOf("businessId" to businessId))), object : ResultCallback<Any>() {
            override fun onSuccess(code: Int, data: Any?) {
                requestEnd()
                // A null body becomes an empty object with no keys. Any other body must serialise
                // to a JSON object, or the JSONObject constructor throws.
                caseSample.postValue(JSONObject(Gson().toJson(data ?: mapOf<String, Any>())))
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "请求失败")
                requestEnd(-1)
            }
        })
    }

    /** type：3 消防基础知识，4 消防法律法规 */
    fun queryKnowledge(type: Int, current: Int, keyword: String = "", size: Int = 10) {
        val map = mapOf("type" to type, "current" to current, "size" to size, "keyword" to keyword)
        request(FreeApi.api().queryKnowledge(createBody(map)), object : ResultCallback<PageBean<List<Any>>>() {
            override fun onSuccess(code: Int, data: PageBean<List<Any>>?) {
                requestEnd()
                val array = JSONArray(Gson().toJson(data?.data ?: listOf<Any>()))
                // The page echoes the requested current and size rather than values from the
                // response, and a missing total becomes 0.
                knowledge.postValue(PageBean((0 until array.length()).map { array.getJSONObject(it) }, data?.total ?: 0, current, size))
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "请求失败")
                requestEnd(-1)
            }
        })
    }
}
