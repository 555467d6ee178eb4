/*
 * Loads, adds and deletes feedback templates on the server and publishes the current list in
 * mTemplateList. Every call goes through the base class's request with a body from createBody. A
 * successful save or delete calls getTemplateList again, so observers see the list as the server
 * returns it rather than one edited locally. A failure only shows a toast with the server message
 * and leaves the list unchanged.
 */
package com.cn.talrovo.chinafree.ui.me

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.Template
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 反馈模板：查询、新增、删除
 */
class TemplateViewModel : BaseViewModel() {
    /**
     * Holds the last list that loaded successfully; it stays unset until the first load succeeds.
     */
    val mTemplateList = MutableLiveData<List<Template>>()

    fun getTemplateList() {
        // An empty map is sent because the query takes no filter.
        request(FreeApi.api().getMbList(createBody(HashMap<String, Any>())),
            object : ResultCallback<List<Template>>() {
                override fun onSuccess(code: Int, data: List<Template>?) {
                    // A null payload becomes an empty list, so a successful load never publishes
                    // null.
                    mTemplateList.value = data.orEmpty()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show("获取模板失败：$msg")
                }
            })
    }

    /**
     * 新增模板，成功后回调并重新查询
     */
    fun saveTemplate(mc: String, nr: String, result: () -> Unit) {
        request(FreeApi.api().saveMb(createBody(hashMapOf("mc" to mc, "nr" to nr))),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, data: Any?) {
                    // The caller's callback runs before the reload is requested, so it cannot rely
                    // on the new list being loaded yet.
                    result()
                    getTemplateList()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show("保存失败：$msg")
                }
            })
    }

    fun deleteTemplate(id: String) {
        request(FreeApi.api().delMb(createBody(hashMapOf("id" to id))),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, data: Any?) {
                    getTemplateList()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show("删除失败：$msg")
                }
            })
    }
}
