/*
 * Holds the data of the app integration screens in three LiveData fields: all apps by category,
 * frequent apps and notices. Each loader posts its server result, with null turned into an empty
 * list. On failure it shows a toast and keeps the old value. After a save, saveCyyy reloads the
 * frequent list in manual mode, so observers of mCyyyList see the saved order.
 */
package com.cn.talrovo.chinafree.ui.yyjc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.cn.talrovo.chinafree.ui.yyjc.bean.SubtypeDcApp
import com.cn.talrovo.chinafree.widget.ChangeYYGLTypePopupView
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.http.FreeApi
import org.json.JSONObject
import com.google.gson.Gson
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 应用集成：全部应用、常用应用、通知公告
 */
class YyjcViewModel : BaseViewModel() {
    val mYyList = MutableLiveData<List<SubtypeDcApp>>()
    val mCyyyList = MutableLiveData<List<DcApp>>()
    val mNoticeList = MutableLiveData<List<JSONObject>>()

    fun getYyList() {
        // Sends an empty parameter map.
        request(FreeApi.api().getYyjcYyList(createBody(HashMap<String, Any>())),
            object : ResultCallback<List<SubtypeDcApp>>() {
                override fun onSuccess(code: Int, data: List<SubtypeDcApp>?) {
                    // value is set rather than postValue, so these callbacks must arrive on the
                    // main thread.
                    mYyList.value = data.orEmpty()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show("获取应用失败：$msg")
                }
            })
    }

    /**
     * 常用应用，默认按“常用应用填充方式”（yygl_type）：0 自动、1 手动设置
     */
    fun getCyyyList(type: String = EasySharedPreferences.getSPValue(ChangeYYGLTypePopupView.KEY, "0")) {
        request(FreeApi.api().getCyyyList(createBody(hashMapOf("type" to type))),
            object : ResultCallback<List<DcApp>>() {
                override fun onSuccess(code: Int, data: List<DcApp>?) {
                    mCyyyList.value = data.orEmpty()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show("获取常用应用失败：$msg")
                }
            })
    }

    /**
     * 保存手动设置的常用应用（按顺序），成功后重新查询
     */
    fun saveCyyy(list: List<DcApp>) {
        // Only the ids go to the server, in list order, so the order of list is the saved order.
        // An empty list sends an empty yyids.
        request(FreeApi.api().saveCyyy(createBody(hashMapOf("yyids" to list.map { it.yyid }))),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, data: Any?) {
                    // "1" is used here regardless of the stored mode, so the screen shows the list
                    // just saved.
                    getCyyyList("1")
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show("保存失败：$msg")
                }
            })
    }

    fun getNoticeList() {
        // Notices are requested with the logged-in user's dept_id.
        request(FreeApi.api().getTzggList(createBody(hashMapOf("dept_id" to userEntity.dept_id))),
            object : ResultCallback<List<Map<String, Any?>>>() {
                override fun onSuccess(code: Int, data: List<Map<String, Any?>>?) {
                    // Each map is written back to JSON and parsed as a JSONObject, so screens get
                    // one JSONObject per notice. Numbers that Gson read into the untyped map come
                    // back as decimals, for example 1 as 1.0.
                    mNoticeList.value = data.orEmpty().map { JSONObject(Gson().toJson(it)) }
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show("获取通知公告失败：$msg")
                }
            })
    }
}
