/*
 * Sends two requests for zddw data and reports each through its own LiveData. getPhoneInfoOfYuan
 * loads the contact list for one mhdw_id, and glZddw links a case to one mhdw_id. Both toast the
 * server message, or a fixed text, on failure.
 */
package com.cn.talrovo.chinafree.ui.warn

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.ZddwLxr
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class AssociatedZddwViewModel : BaseViewModel() {

    /** 预案所属重点单位的联系人 */
    val mZddwListData = MutableLiveData<List<ZddwLxr>>()

    /** 警情关联重点单位成功 */
    val mGlState = MutableLiveData<Boolean>()

    /**
     * Posts the contacts for mhdw_id. A null body is posted as an empty list so observers always
     * get a list.
     */
    fun getPhoneInfoOfYuan(mhdw_id: String) {
        request(FreeApi.api().getZddwLxr(createBody(hashMapOf("mhdw_id" to mhdw_id))),
            object : ResultCallback<List<ZddwLxr>>() {
                override fun onSuccess(code: Int, data: List<ZddwLxr>?) {
                    requestEnd()
                    mZddwListData.postValue(data ?: emptyList())
                }

                override fun onFailed(code: Int, msg: String?) {
                    // On failure mZddwListData is not posted, so observers keep the previous
                    // value.
                    requestEnd(-1)
                    EasyToast.DEFAULT.show(msg ?: "请求失败")
                }
            })
    }

    /** 警情 zqid 的处置对象关联为重点单位 mhdw_id */
    fun glZddw(zqid: String, mhdw_id: String) {
        // Both ids go in one body. Observers of mGlState only hear about success, and failure is
        // shown only as a toast.
        request(FreeApi.api().glZddw(createBody(hashMapOf("zqid" to zqid, "mhdw_id" to mhdw_id))),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, data: Any?) {
                    requestEnd()
                    // The value is always true. A repeated success posts true again.
                    mGlState.postValue(true)
                }

                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                    EasyToast.DEFAULT.show(msg ?: "关联失败")
                }
            })
    }
}
