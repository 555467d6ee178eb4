/*
 * Fetches a department list and a filtered person list from the server and publishes each
 * successful, non-null result to its own LiveData for observers. Both requests follow the same
 * path: on failure they toast the server message or a fallback text and call requestEnd(-1); on
 * success they call requestEnd() first, then either toast about empty data or post the list.
 */
package com.cn.talrovo.chinafree.ui.chat.fragment

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CorpsAddressBookBean
import com.vincent.abcl.library_core.entity.CorpsDeptBean
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class CorpsPersonAddressBookViewModel : BaseViewModel() {
    val mCorpsPersonList = MutableLiveData<List<CorpsAddressBookBean>>()
    val mCorpsDeptList = MutableLiveData<List<CorpsDeptBean>>()

    fun getCorpsDeptList() {
        // The map stays empty, so the department query sends no filter fields.
        val map: MutableMap<String, Any?> = HashMap()

        request(FreeApi.api().queryZdjg(map.createBody()), object : ResultCallback<List<CorpsDeptBean>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "请求失败")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<CorpsDeptBean>?) {
                // requestEnd() runs before the null check, so it is called on every success, even
                // when nothing is posted.
                requestEnd()
                if (data == null) {
                    EasyToast.DEFAULT.show("服务器返回数据为空")
                    return
                }
                mCorpsDeptList.postValue(data)
            }
        })
    }

    fun getCorpsPersonAddressBookList(type:String?="",deptId:String,keyword:String) {
        val map: MutableMap<String, Any?> = HashMap()
        // type is sent only when it is neither null nor empty, so the default "" leaves it out.
        // deptId and keyword are always sent, even when they are empty strings.
        if (!type.isNullOrEmpty()) map["type"] = type
        map["deptId"] = deptId
        map["keyword"] = keyword
        request(FreeApi.api().queryZdryPerson(map.createBody()), object : ResultCallback<List<CorpsAddressBookBean>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "请求失败")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<CorpsAddressBookBean>?) {
                requestEnd()
                if (data == null) {
                    EasyToast.DEFAULT.show("服务器返回数据为空")
                    return
                }
                mCorpsPersonList.postValue(data)
            }
        })
    }
}
