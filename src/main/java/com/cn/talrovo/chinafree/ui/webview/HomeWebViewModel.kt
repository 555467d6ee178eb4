/*
 * Network calls used by H5 pages: recording app operations, and fetching the organization list and
 * contacts for the JS bridge. The organization list is both posted to mUnitList, which
 * getMUnitList exposes, and handed to the caller's callback. Contacts go to the callback only.
 * Failures show a toast, except for the log call, which only writes to the log.
 */
package com.cn.talrovo.chinafree.ui.webview

import androidx.lifecycle.MutableLiveData
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.PersonnelBean
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * H5 应用：启动日志，以及 JS 桥取机构、通讯录
 */
class HomeWebViewModel : BaseViewModel() {
    private val mUnitList = MutableLiveData<List<BaseJgxxBean>>()

    /**
     * Returns the MutableLiveData itself, so callers can also write to it.
     */
    fun getMUnitList() = mUnitList

    /** 记录应用的操作（czlx 如 launch）及结果（czjg 200 成功、500 失败） */
    fun updateOperLog(yy: DcApp, czlx: String, czjg: String) {
        request(FreeApi.api().updateOperLog(createBody(hashMapOf(
            "yyid" to yy.yyid, "yymc" to yy.yymc, "czlx" to czlx, "czjg" to czjg
        ))), object : ResultCallback<Any>() {
            // Success is ignored: the log call never affects the screen.
            override fun onSuccess(code: Int, data: Any?) {}

            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("updateOperLog--$code $msg")
            }
        })
    }

    fun getBaseJgxx(callback: (List<BaseJgxxBean>) -> Unit) {
        request(FreeApi.api().getBaseJgxx(createBody(hashMapOf("istree" to "false"))),
            object : ResultCallback<List<BaseJgxxBean>>() {
                override fun onSuccess(code: Int, data: List<BaseJgxxBean>?) {
                    // postValue can be called from any thread. A null result becomes an empty list
                    // for both the LiveData and the callback.
                    mUnitList.postValue(data ?: emptyList())
                    callback(data ?: emptyList())
                }

                // On failure callback is not called, so the caller gets no answer beyond the
                // toast.
                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "获取机构信息失败")
                }
            })
    }

    /** 机构下的人员（deptId 为空时全部），按页 */
    fun getContactsPerson(deptId: String, pageIndex: Int, pageSize: Int, callback: (List<PersonnelBean>) -> Unit) {
        request(FreeApi.api().getTxlRy(createBody(hashMapOf(
            "dept_id" to deptId, "current" to pageIndex, "size" to pageSize
        ))), object : ResultCallback<List<PersonnelBean>>() {
            // A null page is passed on as an empty list. On failure the callback is not called.
            override fun onSuccess(code: Int, data: List<PersonnelBean>?) = callback(data ?: emptyList())

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "获取通讯录人员失败")
            }
        })
    }
}
