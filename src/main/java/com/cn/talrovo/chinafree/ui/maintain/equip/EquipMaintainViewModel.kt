/*
 * Fetches a vehicle's periodic maintenance records page by page and publishes them through
 * LiveData, sends the next-maintenance confirmation, and pushes a shift-change system message. The
 * network calls go through the base class request helper with a ResultCallback. That callback
 * shows a toast on failure and always ends with requestEnd, passing -1 on failure and no argument
 * on success.
 */
package com.cn.talrovo.chinafree.ui.maintain.equip

import androidx.lifecycle.MutableLiveData
import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CarMaintainData
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class EquipMaintainViewModel : BaseViewModel() {

    /**
     * Holds only the latest page returned by getClwhxxList. Each success replaces it, and nothing
     * here merges pages.
     */
    val mDataList = MutableLiveData<List<CarMaintainData>>()

    //获取周期保养信息索引条件{"zbqcid":"车辆id","lx":"周期保养项关联类型","current":1,"size":10}
    fun getClwhxxList(clid: String?, lx: String?, current: Int, size: Int = 10) {
        // The vehicle id and type are placed in the body as nullable values under zbqcid and lx,
        // and size defaults to 10 when the caller omits it.
        request(FreeApi.api().getZbwhxxList(createBody(hashMapOf(
            "zbqcid" to clid,
            "lx" to lx,
            "size" to size,
            "current" to current
        ))), object : ResultCallback<List<CarMaintainData>>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg.toString())
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: List<CarMaintainData>) {
                mDataList.postValue(data)
                requestEnd()
            }

        })
    }

    //确认下次保养
    fun confirmChangeShifts(data: HashMap<String, Any>, zbbbInfo: CarMaintainData, callback: (Any?) -> Unit) {
        request(FreeApi.api().delDataInfo2Table(createBody(data)), object : ResultCallback<Any>() {
            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("addHandover onFailed $code  $msg")
                EasyToast.DEFAULT.show("操作失败")
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, dataResult: Any) {
                EasyToast.DEFAULT.show("操作成功")
                // The callback receives the raw response object only on success, before requestEnd
                // runs, so it is never called after a failure.
                callback.invoke(dataResult)
                requestEnd()
            }

        })
    }

    //device 换岗信息审批信息推送
    fun sendHgxxMessage(spid: Any, content: Any, jbrid: Any, jbrmc: Any) {
        val dataInfo = hashMapOf(
            "id" to spid,
            "title" to "值班报备申请动态",
            "content" to content,
        )

        // The same BUZ_HGXX value goes out both as the outer cmd and as messageType inside msg.
        // The sender fields come from the base class userEntity, and depts wraps its single
        // dept_id in an array.
        val msgBody = hashMapOf(
            "messageType" to PmqEnum.BUZ_HGXX,
            "messageTypeName" to "换岗消息",
            "data" to dataInfo,
            "receiverUserId" to jbrid,
            "receiverUserName" to jbrmc,
            "sendUserId" to userEntity.id,
            "sendUserName" to userEntity.name,
            "depts" to arrayOf(userEntity.dept_id)
        )

        MessageApi.sendSystemMessage(hashMapOf("cmd" to PmqEnum.BUZ_HGXX, "msg" to msgBody))
    }

}
