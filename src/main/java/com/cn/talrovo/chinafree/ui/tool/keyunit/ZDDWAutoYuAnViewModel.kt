/*
 * Runs the key-unit requests for the list, details, edit and plan screens and hands the results to
 * them through LiveData. Each request builds a map body and posts its result with postValue. The
 * list and plan queries turn untyped results into JSONObject lists with toJson. Completion is
 * signalled in two ways: queryDetails and updateZddw post to their own Boolean LiveData, while
 * queryZddwList and queryZddwYa call requestEnd, passing -1 on failure.
 */
package com.cn.talrovo.chinafree.ui.tool.keyunit

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.KeyUnitDetailsBean
import com.vincent.abcl.library_core.entity.PageBean
import com.vincent.abcl.library_core.http.FreeApi
import org.json.JSONArray
import org.json.JSONObject
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 重点单位：单位列表、单位详情、单位信息修改和单位的预案
 */
class ZDDWAutoYuAnViewModel : BaseViewModel() {
    /**
     * Posted as null when the call succeeds without a body.
     */
    val mDetailsBean = MutableLiveData<KeyUnitDetailsBean?>()
    val mQuestEnd = MutableLiveData<Boolean>()
    val mZddwList = MutableLiveData<PageBean<List<JSONObject>>>()
    val mYaList = MutableLiveData<List<JSONObject>>()
    /**
     * Observed by KeyUnitEditClickListener, which reloads the details on true.
     */
    val mUpdateState = MutableLiveData<Boolean>()

    fun queryDetails(id: String) {
        request(FreeApi.api().queryZddwDetails(hashMapOf<String, Any?>("id" to id).createBody()),
            object : ResultCallback<KeyUnitDetailsBean>() {
                override fun onSuccess(code: Int, data: KeyUnitDetailsBean?) {
                    mQuestEnd.postValue(true)
                    mDetailsBean.postValue(data)
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "请求失败")
                    mQuestEnd.postValue(false)
                }
            })
    }

    fun queryZddwList(current: Int, keyword: String, size: Int = 10) {
        val map = hashMapOf<String, Any?>("current" to current, "size" to size, "keyword" to keyword, "deptId" to userEntity.dept_id)
        request(FreeApi.api().queryZddwList(map.createBody()), object : ResultCallback<PageBean<List<Any>>>() {
            override fun onSuccess(code: Int, data: PageBean<List<Any>>?) {
                requestEnd()
                // Echoes the requested current and size, so the activity's page arithmetic uses
                // what was asked for. A null response becomes an empty page with total 0, which
                // turns load-more off.
                mZddwList.postValue(PageBean(toJson(data?.data), data?.total ?: 0, current, size))
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "请求失败")
                requestEnd(-1)
            }
        })
    }

    /** 单位 zddwid 的预案 */
    fun queryZddwYa(zddwid: String) {
        request(FreeApi.api().queryZddwYa(hashMapOf<String, Any?>("zddwid" to zddwid).createBody()), object : ResultCallback<List<Any>>() {
            override fun onSuccess(code: Int, data: List<Any>?) {
                requestEnd()
                mYaList.postValue(toJson(data))
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "请求失败")
                requestEnd(-1)
            }
        })
    }

    /** 修改单位基本信息（zddw 中带 id） */
    fun updateZddw(zddw: JSONObject) {
        // The JSONObject is converted to a plain Map through its JSON text so that it can be
        // passed to createBody.
        request(FreeApi.api().updateZddw(createBody(Gson().fromJson(zddw.toString(), Map::class.java))), object : ResultCallback<Any>() {
            override fun onSuccess(code: Int, data: Any?) {
                EasyToast.DEFAULT.show("保存成功")
                mUpdateState.postValue(true)
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "保存失败")
                mUpdateState.postValue(false)
            }
        })
    }

    /**
     * Treats a null list as empty. Every element must serialise to a JSON object, or getJSONObject
     * throws a JSONException.
     */
    private fun toJson(list: List<Any>?): List<JSONObject> {
        val array = JSONArray(Gson().toJson(list ?: listOf<Any>()))
        return (0 until array.length()).map { array.getJSONObject(it) }
    }
}
