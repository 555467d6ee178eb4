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

    fun getPhoneInfoOfYuan(mhdw_id: String) {
        request(FreeApi.api().getZddwLxr(createBody(hashMapOf("mhdw_id" to mhdw_id))),
            object : ResultCallback<List<ZddwLxr>>() {
                override fun onSuccess(code: Int, data: List<ZddwLxr>?) {
                    requestEnd()
                    mZddwListData.postValue(data ?: emptyList())
                }

                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                    EasyToast.DEFAULT.show(msg ?: "请求失败")
                }
            })
    }
}
