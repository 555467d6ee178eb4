/*
 * Handles the server calls for this screen: loadData fetches a department's records and publishes
 * the first to mDzryData, and submit saves the two counts and reports the outcome in saveInfo.
 * After a successful save it also pushes a system message through MessageApi. Results go out with
 * postValue, so observers receive them on the main thread.
 */
package com.cn.talrovo.chinafree.ui.maintain.dzryslbb

import androidx.lifecycle.MutableLiveData
import com.aries.library.fast.util.ToastUtil
import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.DzryslEntity
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class DzryslbbViewModel : BaseViewModel() {
    /**
     * True when the server accepted a save, false when it failed; the activity reacts only to
     * true.
     */
    var saveInfo = MutableLiveData<Boolean>()
    val mDzryData = MutableLiveData<DzryslEntity>()

    fun loadData(deptId: String) {
        val map = hashMapOf<String, String>()
        map["deptId"] = deptId
        request(FreeApi.api().getDzryData(createBody(map)), object :
            ResultCallback<List<DzryslEntity>>() {
            override fun onSuccess(code: Int, data: List<DzryslEntity>?) {
                // A null or empty list leaves mDzryData unchanged, so the inputs keep their old
                // values; when there are several records, only index 0 is shown.
                if (data.orEmpty().isNotEmpty()) {
                    mDzryData.postValue(data.orEmpty()[0])
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                // The server's message is shown when present, otherwise a fixed fallback text.
                ToastUtil.show(msg ?: "查询失败失败")
            }

        })
    }

    fun submit(jsysl: String, zzysl: String) {
        val hashMap = HashMap<String, String>()
        hashMap["jsysl"] = jsysl
        hashMap["zzysl"] = zzysl
        request(FreeApi.api().saveDzryData(createBody(hashMap)), object :
            ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                //保存失败
                ToastUtil.show(msg ?: "保存信息失败")
                saveInfo.postValue(false)
            }

            override fun onSuccess(code: Int, data: Any?) {
                // The message is only sent on success, before saveInfo flips to true.
                sendMessage(jsysl, zzysl)
                saveInfo.postValue(true)
                ToastUtil.show("操作成功")
            }

        })
    }

    /**
     * Builds a nested payload: the outer map holds cmd and msg; msg holds type, sender and data;
     * data holds deptid and the counts. The second count travels under the key zzrysl here, while
     * the save request uses zzysl.
     */
    private fun sendMessage(jsysl: String, zzysl: String) {
        val map = HashMap<String, Any>()
        map["type"] = "upzbzgrys"
        map["sendUserId"] = MessageApi.pmqUid
        map["sendUserName"] = userEntity.name
        val hashMap = HashMap<String, Any>()
        hashMap["deptid"] = userEntity.dept_id
        hashMap["jsysl"] = jsysl
        hashMap["zzrysl"] = zzysl
        map["data"] = hashMap
        val hashMap1 = HashMap<String, Any>()
        hashMap1["cmd"] = PmqEnum.BUZ_UPZBRYS
        hashMap1["msg"] = map
        MessageApi.sendSystemMessage(hashMap1)
    }

}
