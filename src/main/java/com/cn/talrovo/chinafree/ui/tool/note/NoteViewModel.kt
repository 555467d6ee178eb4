/*
 * Loads guide entries for the note screens and publishes them to observers through mResultData,
 * with type entries in mCzznlxData. getCzzn posts the server's typed list directly. getAqts calls
 * one of two endpoints and receives an untyped response. It turns that response into JSON, gathers
 * CzznBean arrays from its top-level keys, then filters by keyword locally. Each network callback
 * calls requestEnd, with -1 on failure, and failures leave mResultData unchanged.
 */
package com.cn.talrovo.chinafree.ui.tool.note

import androidx.lifecycle.MutableLiveData

import com.cn.talrovo.chinafree.base.Constant
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CzznBean
import com.vincent.abcl.library_core.entity.CzznlxBean
import com.vincent.abcl.library_core.http.FreeApi

import org.json.JSONObject

import per.goweii.rxhttp.kt.request.ResultCallback

class NoteViewModel : BaseViewModel() {

    // 使用 LiveData 只要页面的生命周期处于 STARTED 或 RESUMED 时，才会更新 UI
    val mResultData: MutableLiveData<MutableList<CzznBean?>?> = MutableLiveData()
    /**
     * Filled by getZbGwxx or by ZbGwxxCallback; the lists may contain null entries.
     */
    val mCzznlxData: MutableLiveData<MutableList<CzznlxBean?>?> = MutableLiveData()

    /**
     * The request body sends deptId under the "znlx" key; the defaults ask for page 1 with 10
     * items.
     */
    fun getCzzn(current: Int = 1, size: Int = 10, deptId: String = "", keyword: String = "") {
        request(
            FreeApi.api().getCzzn(
                createBody(
                    hashMapOf(
                        "current" to current, "size" to size, "znlx" to deptId, "keyword" to keyword
                    )
                )
            ),
            object : ResultCallback<MutableList<CzznBean?>?>() {
                // Shows the server message, or a default text when it is null; observers keep
                // whatever list they had before.
                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "获取处置指南失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, data: MutableList<CzznBean?>?) {
                    requestEnd()
                    // A null payload is replaced by an empty list, so a successful call never
                    // publishes null.
                    if (data == null) {
                        mResultData.value = mutableListOf()
                    } else {
                        mResultData.value = data
                    }

                }
            }
        )
    }

    // 安全提示
    fun getAqts(current: Int = 1, size: Int = 10, czdx: String= "", keyword: String = "", isCzyd: Boolean = false) {
        // isCzyd picks the getCzyd endpoint, otherwise getAqts; both send the same body and handle
        // the response the same way.
        if (isCzyd) {
            request(
                FreeApi.api().getCzyd(
                    createBody(
                        hashMapOf(
                            "current" to current, "size" to size, "znlx" to czdx, "keyword" to keyword
                        )
                    )
                ),
                object : ResultCallback<Any?>() {
                    override fun onFailed(code: Int, msg: String?) {
                        EasyToast.DEFAULT.show(msg ?: "获取处置指南失败")
                        requestEnd(-1)
                    }

                    override fun onSuccess(code: Int, data: Any?) {
                        requestEnd()
                        if (data == null) {
                            mResultData.value = mutableListOf()
                        } else {
                            // 最终返回的结果
                            val finalResult: MutableList<CzznBean?> = mutableListOf()
                            // data arrives untyped, so Gson writes it back to JSON and org.json
                            // parses that as an object whose keys can be walked.
                            val gson = Gson()
                            val json = gson.toJson(data)
                            val rootObj = JSONObject(json)
                            // 有条件的数据收集
                            val filteredItems: MutableList<CzznBean> = mutableListOf()
                            // With no czdx, every top-level value that is an array is collected;
                            // optJSONArray returns null for other values, so they are skipped.
                            if (czdx.isEmpty()) {
                                // 遍历所有 JSONArray 类型的字段
                                rootObj.keys()?.forEach { key ->
                                    rootObj.optJSONArray(key)?.also { jsonArray ->
                                        try {
                                            // A parse failure in one array is swallowed, so that
                                            // key adds nothing while the other keys still count;
                                            // items are appended in the order keys() yields them.
                                            gson.fromJson<MutableList<CzznBean>>(
                                                jsonArray.toString(),
                                                object : TypeToken<MutableList<CzznBean>>() {}.type
                                            )?.let { filteredItems.addAll(it.toMutableList()) }
                                        } catch (_: Exception) {
                                        }
                                    }
                                }
                            } else {
                                // 以 czdx 的首字符为前缀来动态收集字段
                                val prefix = czdx.substring(0, 1)
                                // Only the first character of czdx matters: for czdx "40000" the
                                // prefix is "4", so keys starting with "4" are read and all others
                                // are ignored.
                                rootObj.keys()?.forEach { key ->
                                    if (key.startsWith(prefix)) {
                                        rootObj.optJSONArray(key)?.also { jsonArray ->
                                            try {
                                                gson.fromJson<MutableList<CzznBean>>(
                                                    jsonArray.toString(),
                                                    object : TypeToken<MutableList<CzznBean>>() {}.type
                                                )?.let { filteredItems.addAll(it.toMutableList()) }
                                            } catch (_: Exception) {
                                            }
                                        }
                                    }
                                }
                            }

                            // The keyword is sent to the server and also applied here as a
                            // case-sensitive substring test on mc; items whose mc is null are
                            // dropped when a keyword is given.
                            if (keyword.isEmpty()) {
                                finalResult.addAll(filteredItems.toMutableList())
                            } else {
                                // 过滤数据
                                val filteredList = filteredItems.filter { item ->
                                    item.mc?.contains(keyword) == true
                                }
                                finalResult.addAll(filteredList.toMutableList())
                            }

                            // Set with value, not postValue, so observers receive the complete
                            // filtered list at once.
                            mResultData.value = finalResult
                        }
                    }
                }
            )
        } else {
            // Same body as the getCzyd branch, sent to the getAqts endpoint.
            request(
                FreeApi.api().getAqts(
                    createBody(
                        hashMapOf(
                            "current" to current, "size" to size, "znlx" to czdx, "keyword" to keyword
                        )
                    )
                ),
                object : ResultCallback<Any?>() {
                    override fun onFailed(code: Int, msg: String?) {
                        EasyToast.DEFAULT.show(msg ?: "获取处置指南失败")
                        requestEnd(-1)
                    }

                    // Processing matches the getCzyd branch: null becomes an empty list; otherwise
                    // arrays are gathered by czdx prefix and filtered by keyword.
                    override fun onSuccess(code: Int, data: Any?) {
                        requestEnd()
                        if (data == null) {
                            mResultData.value = mutableListOf()
                        } else {
                            // 最终返回的结果
                            val finalResult: MutableList<CzznBean?> = mutableListOf()
                            val gson = Gson()
                            val json = gson.toJson(data)
                            val rootObj = JSONObject(json)
                            // 有条件的数据收集
                            val filteredItems: MutableList<CzznBean> = mutableListOf()
                            if (czdx.isEmpty()) {
                                // 遍历所有 JSONArray 类型的字段
                                rootObj.keys()?.forEach { key ->
                                    rootObj.optJSONArray(key)?.also { jsonArray ->
                                        try {
                                            gson.fromJson<MutableList<CzznBean>>(
                                                jsonArray.toString(),
                                                object : TypeToken<MutableList<CzznBean>>() {}.type
                                            )?.let { filteredItems.addAll(it.toMutableList()) }
                                        } catch (_: Exception) {
                                        }
                                    }
                                }
                            } else {
                                // 以 czdx 的首字符为前缀来动态收集字段
                                val prefix = czdx.substring(0, 1)
                                rootObj.keys()?.forEach { key ->
                                    if (key.startsWith(prefix)) {
                                        rootObj.optJSONArray(key)?.also { jsonArray ->
                                            try {
                                                // Same swallow-and-continue rule as the getCzyd
                                                // branch: a bad array adds nothing.
                                                gson.fromJson<MutableList<CzznBean>>(
                                                    jsonArray.toString(),
                                                    object : TypeToken<MutableList<CzznBean>>() {}.type
                                                )?.let { filteredItems.addAll(it.toMutableList()) }
                                            } catch (_: Exception) {
                                            }
                                        }
                                    }
                                }
                            }

                            if (keyword.isEmpty()) {
                                finalResult.addAll(filteredItems.toMutableList())
                            } else {
                                // 过滤数据
                                val filteredList = filteredItems.filter { item ->
                                    item.mc?.contains(keyword) == true
                                }
                                finalResult.addAll(filteredList.toMutableList())
                            }

                            // Items from every matching key are merged into a single list, so
                            // entries cannot be traced back to the key they came from.
                            mResultData.value = finalResult
                        }
                    }
                })
        }
    }

    // 获取接警事件类型
    fun getZbGwxx() {
        // Builds a fixed list of four types locally without any request. postValue allows the call
        // from any thread. Each name is looked up in Constant.JQLX and is null when the code is
        // absent.
        mCzznlxData.postValue(mutableListOf<CzznlxBean?>().apply {
            // The order here is the order observers see. If one of these codes is later passed to
            // getAqts as czdx, only its first digit is used as the key prefix.
            add(CzznlxBean("", Constant.JQLX["10000"], "10000", null))
            add(CzznlxBean("", Constant.JQLX["20000"], "20000", null))
            add(CzznlxBean("", Constant.JQLX["40000"], "40000", null))
            add(CzznlxBean("", Constant.JQLX["50000"], "50000", null))
        })
    }
}
