package com.cn.talrovo.chinafree.ui.warn

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.YaPhoneBean
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 预案页面的重点单位联系人电话
 */
class AssociatedZddwViewModel : BaseViewModel() {
    val mZddwListData = MutableLiveData<List<YaPhoneBean>>()

    fun getPhoneInfoOfYuan(mhdwId: String) {
        request(FreeApi.api().getPhoneInfoOfYuan(createBody(mapOf("mhdw_id" to mhdwId))), object : ResultCallback<List<YaPhoneBean>>() {
            override fun onSuccess(code: Int, data: List<YaPhoneBean>?) {
                mZddwListData.postValue(data ?: listOf())
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "获取联系人失败")
            }
        })
    }
}
