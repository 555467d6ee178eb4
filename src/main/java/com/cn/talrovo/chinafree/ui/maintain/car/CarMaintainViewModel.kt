/*
 * Loads a car's maintenance records and report records page by page into LiveData. It also submits
 * a map to shZbbb and sends a BUZ_HGXX system message. Both list loaders publish with postValue,
 * so observers get results on the main thread. Each request ends with requestEnd, passing -1 on
 * failure.
 */
package com.cn.talrovo.chinafree.ui.maintain.car

import androidx.lifecycle.MutableLiveData
import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CarMaintainData
import com.vincent.abcl.library_core.entity.CarReportData
import com.vincent.abcl.library_core.entity.PageBean
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class CarMaintainViewModel : BaseViewModel() {

    /**
     * Gets each page as returned, so it can hold null when the server sends no list.
     */
    val mCarMaintainList = MutableLiveData<List<CarMaintainData>>()

    /**
     * Never gets null from the loader: a missing page is posted as an empty list.
     */
    val mCarReportList = MutableLiveData<List<CarReportData>>()

    /**
     * Sends clid, lx, current and size as given; size defaults to 10 per page.
     */
    fun getClwhxxList(clid: String, lx: String, current: Int, size: Int = 10) {
        request(
                FreeApi.api().getClwhxxList(
                    createBody(
                    hashMapOf(
                        "clid" to clid,
                        "lx" to lx,
                        "size" to size,
                        "current" to current,
                        )
                    )
                ),
                object : ResultCallback<List<CarMaintainData>?>() {
                    override fun onSuccess(code: Int, data: List<CarMaintainData>?) {
                        // A null list is passed on unchanged, and a failure posts nothing, so
                        // observers keep the last value.
                        mCarMaintainList.postValue(data)
                        requestEnd()
                    }

                    override fun onFailed(code: Int, msg: String?) {
                        EasyToast.DEFAULT.show(msg.toString())
                        requestEnd(-1)
                    }
                }
        )
    }

    fun getClBbxxList(clid: String, lx: String, current: Int, size: Int = 10) {
        request(
            FreeApi.api().getClBbxxList(
                createBody(
                    hashMapOf(
                        "clid" to clid,
                        "size" to size,
                        "current" to current,
                    )
                )
            ),
            object : ResultCallback<PageBean<List<CarReportData>>?>() {
                override fun onSuccess(code: Int, data: PageBean<List<CarReportData>>?) {
                    // A missing page and a page without data both become an empty list rather than
                    // null.
                    if (data != null && (data?.data != null)) {
                        mCarReportList.postValue(data.data)
                    } else {
                        mCarReportList.postValue(arrayListOf())
                    }
                    requestEnd()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg.toString())
                    requestEnd(-1)
                }
            }
        )
    }

    fun confirmChangeShifts(data: HashMap<String, Any>, zbbbInfo: CarMaintainData, callback: (Any?) -> Unit) {
        // The whole map travels as one JSON string under data, the same wrapping as saveClwhxx
        // uses.
        val finalMap = hashMapOf<String, Any>("data" to Gson().toJson(data))
        request(
            FreeApi.api().shZbbb(createBody(finalMap)),
            object : ResultCallback<Any?>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("addHandover onFailed $code  $msg")
                    EasyToast.DEFAULT.show("操作失败")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, dataResult: Any?) {
                    EasyToast.DEFAULT.show("操作成功")
                    // The callback runs only on success; a failure only logs and shows a toast.
                    callback.invoke(dataResult)
                    requestEnd()
                }
            }
        )
    }

    /**
     * Builds the same message shape as the add screen's notice, with a different title. The sender
     * fields come from getUserEntity, and depts holds the single dept_id.
     */
    fun sendHgxxMessage(spid: Any, content: Any, jbrid : Any, jbrmc: Any) {
        val pogoMap: HashMap<String, Any> = HashMap<String, Any>()
        pogoMap["messageType"] = PmqEnum.BUZ_HGXX
        pogoMap["messageTypeName"] = "换岗消息"
        val dataMap = HashMap<String, Any>()
        dataMap["id"] = spid
        dataMap["title"] = "值班报备申请动态"
        dataMap["content"] = content
        pogoMap["data"] = dataMap
        pogoMap["receiverUserId"] = jbrid
        pogoMap["receiverUserName"] = jbrmc
        pogoMap["sendUserId"] = getUserEntity().id
        pogoMap["sendUserName"] = getUserEntity().name
        pogoMap["depts"] = arrayOf(getUserEntity().dept_id)
        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.BUZ_HGXX, "msg" to pogoMap))
    }
}
