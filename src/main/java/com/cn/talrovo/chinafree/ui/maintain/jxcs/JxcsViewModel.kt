/*
 * Requests behind the small-venue screens. getJxcsList fetches the records for the current user's
 * organisation and posts them to mJxcsList. addJxcs saves one record and reports success through a
 * plain callback instead of LiveData. On failure both show the server message, or a fallback, and
 * call requestEnd(-1).
 */
package com.cn.talrovo.chinafree.ui.maintain.jxcs

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.JxcsBean
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 九小场所：本单位及下级的场所列表(按名称或地址搜索)和新增
 */
class JxcsViewModel : BaseViewModel() {
    val mJxcsList = MutableLiveData<List<JxcsBean>>()

    fun getJxcsList(keyword: String) {
        // The organisation id is taken from the logged-in user, so the list always belongs to that
        // user's unit. An empty keyword asks for everything.
        request(FreeApi.api().getJxcsList(createBody(hashMapOf("dept_id" to userEntity.dept_id, "keyword" to keyword))),
            object : ResultCallback<List<JxcsBean>>() {
                override fun onSuccess(code: Int, data: List<JxcsBean>?) {
                    requestEnd()
                    // A null body becomes an empty list, so the screen shows its empty view
                    // instead of keeping old rows.
                    mJxcsList.postValue(data.orEmpty())
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "请求失败")
                    requestEnd(-1)
                }
            })
    }

    fun addJxcs(jxcs: JxcsBean, callback: () -> Unit) {
        // The whole bean is serialised to a JSON string and sent as "data", with the target table
        // named in "tablename".
        request(FreeApi.api().addDataInfo2Table(createBody(hashMapOf("data" to Gson().toJson(jxcs), "tablename" to "cf_jxcs"))),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, data: Any?) {
                    EasyToast.DEFAULT.show("操作成功")
                    // Runs on success only, after the toast.
                    callback()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "请求失败")
                    requestEnd(-1)
                }
            })
    }
}
