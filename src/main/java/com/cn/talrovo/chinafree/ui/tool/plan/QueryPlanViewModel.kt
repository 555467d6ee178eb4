/*
 * Loads disposal-plan object types and pages of plans for QueryPlanActivity. queryTargets posts an
 * empty list when the body is null and posts nothing on failure. queryPlans converts each untyped
 * plan into a JSONObject and wraps the list in a PageBean with the requested current and size.
 * Only queryPlans calls requestEnd, so a type lookup never stops the list's refresh indicators.
 */
package com.cn.talrovo.chinafree.ui.tool.plan

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.PageBean
import com.vincent.abcl.library_core.entity.TargetBean
import com.vincent.abcl.library_core.http.FreeApi
import org.json.JSONArray
import org.json.JSONObject
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 处置方案：对象类型树与按类型分页的预案
 */
class QueryPlanViewModel : BaseViewModel() {
    val mTargets = MutableLiveData<List<TargetBean>>()
    val mPlans = MutableLiveData<PageBean<List<JSONObject>>>()

    fun queryTargets() {
        request(FreeApi.api().queryPlanTarget(createBody(mapOf<String, Any>())), object : ResultCallback<List<TargetBean>>() {
            override fun onSuccess(code: Int, data: List<TargetBean>?) {
                mTargets.postValue(data ?: listOf())
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "获取对象类型失败")
            }
        })
    }

    fun queryPlans(current: Int, dxlx: String, size: Int = 10) {
        request(FreeApi.api().queryPlanList(createBody(mapOf("current" to current, "size" to size, "dxlx" to dxlx))),
            object : ResultCallback<PageBean<List<Any>>>() {
                override fun onSuccess(code: Int, data: PageBean<List<Any>>?) {
                    requestEnd()
                    val array = JSONArray(Gson().toJson(data?.data ?: listOf<Any>()))
                    // A missing total becomes 0, which turns load-more off on the screen.
                    mPlans.postValue(PageBean((0 until array.length()).map { array.getJSONObject(it) }, data?.total ?: 0, current, size))
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "请求失败")
                    requestEnd(-1)
                }
            })
    }
}
