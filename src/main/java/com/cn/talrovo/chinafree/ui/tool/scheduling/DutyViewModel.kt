/*
 * Holds the network calls behind the duty-roster screens. Each call sends a JSON body through
 * FreeApi and publishes its result into one LiveData field. Most calls also call requestEnd on
 * completion, passing -1 on failure. Observers read positions, the organization tree, daily and
 * monthly rosters, candidate people and incident pages from these fields, and they send edits or
 * scheduling requests through the upload and apply calls.
 */
package com.cn.talrovo.chinafree.ui.tool.scheduling

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.DutyListBean
import com.vincent.abcl.library_core.entity.DutyPersonBean
import com.vincent.abcl.library_core.entity.GwEntity
import com.vincent.abcl.library_core.entity.PageEntity
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class DutyViewModel : BaseViewModel() {
    /**
     * Each field is filled only from a request callback, using postValue, so it can be updated
     * from a background thread.
     */
    val gwList = MutableLiveData<List<GwEntity>>()
    val jigouList = MutableLiveData<List<BaseJgxxBean>>()
    val dayDutyList = MutableLiveData<MutableList<DutyListBean>>()
    val monthOnDutyList = MutableLiveData<List<DutyListBean>>()
    val personList = MutableLiveData<List<DutyPersonBean>>()
    val mCJXXInfoList = MutableLiveData<PageEntity<CJXXData>>()

    /**
     * 岗位列表
     */
    fun queryGwList(deptId: String) {
        request(FreeApi.api().queryGwList(createBody(hashMapOf("deptId" to deptId))), object : ResultCallback<List<GwEntity>>() {
            override fun onSuccess(code: Int, data: List<GwEntity>?) {
                // A null payload becomes an empty list, so observers always receive a list.
                gwList.postValue(data ?: arrayListOf())
                requestEnd()
            }

            override fun onFailed(code: Int, msg: String?) {
                // On failure this only logs, with no toast, and it still calls requestEnd(-1).
                EasyLog.DEFAULT.e("queryGwList onFailed $code  $msg")
                requestEnd(-1)
            }
        })
    }

    /**
     * 机构树
     */
    fun queryJgListXx() {
        // Sends istree as the string "true" and asks for the organization hierarchy.
        request(FreeApi.api().getBaseJgxx(createBody(hashMapOf("istree" to "true"))), object : ResultCallback<List<BaseJgxxBean>>() {
            override fun onSuccess(code: Int, data: List<BaseJgxxBean>?) {
                jigouList.postValue(ArrayList(data ?: arrayListOf()))
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("queryJgListXx onFailed $code  $msg")
            }
        })
    }

    /**
     * Builds the shared filter map used by both the day and the month roster queries, so the two
     * always send the same five keys.
     */
    private fun dutyParams(name: String, deptId: String, keyword: String, date: String, gwid: String) =
        hashMapOf<String, Any?>("name" to name, "deptId" to deptId, "keyword" to keyword, "date" to date, "gwid" to gwid)

    /**
     * 某天各岗位的值班人员
     */
    fun queryDateOnDuty(name: String, deptId: String, keyword: String, date: String, gwid: String) {
        request(FreeApi.api().queryDateOnDuty(createBody(dutyParams(name, deptId, keyword, date, gwid))), object : ResultCallback<List<DutyListBean>>() {
            override fun onSuccess(code: Int, data: List<DutyListBean>?) {
                // The result is converted to a mutable list to match the MutableList type of
                // dayDutyList.
                dayDutyList.postValue(data?.toMutableList() ?: arrayListOf())
                requestEnd()
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "获取值班信息失败")
                requestEnd(-1)
            }
        })
    }

    /**
     * 所在月份每天的值班人员
     */
    fun queryMonthOnDuty(name: String, deptId: String, keyword: String, date: String, gwid: String) {
        request(FreeApi.api().queryMonthOnDuty(createBody(dutyParams(name, deptId, keyword, date, gwid))), object : ResultCallback<List<DutyListBean>>() {
            override fun onSuccess(code: Int, data: List<DutyListBean>?) {
                monthOnDutyList.postValue(data ?: arrayListOf())
                requestEnd()
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("queryMonthOnDuty onFailed $code  $msg")
                requestEnd(-1)
            }
        })
    }

    /**
     * 可排到该岗位的人员
     */
    fun queryPersonList(date: String, gwid: String, deptId: String) {
        request(FreeApi.api().queryDutyPersonList(createBody(hashMapOf("date" to date, "gwid" to gwid, "deptId" to deptId))),
            object : ResultCallback<List<DutyPersonBean>>() {
                override fun onSuccess(code: Int, data: List<DutyPersonBean>?) {
                    // An empty or null result only shows a toast and does not post, so observers
                    // keep the previous list.
                    if (data.isNullOrEmpty()) EasyToast.DEFAULT.show("当前无数据") else personList.postValue(data)
                    requestEnd()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "获取人员失败")
                    requestEnd(-1)
                }
            })
    }

    fun uploadDutyPerson(date: String, gwid: String, userId: String) {
        // The person is sent under the key "userid", next to date and gwid, to set who is on duty
        // for that position and day.
        request(FreeApi.api().uploadDutyPerson(createBody(hashMapOf("date" to date, "gwid" to gwid, "userid" to userId))),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, data: Any?) {
                    EasyToast.DEFAULT.show("修改成功")
                    requestEnd()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "值班修改失败")
                    requestEnd(-1)
                }
            })
    }

    /**
     * 排班：mechanical 为 true 时按固定顺序轮排，否则智能排班
     */
    fun applyForDuty(date: String, mechanical: Boolean) {
        // The mode is sent as "type": "1" when mechanical is true, otherwise "0".
        request(FreeApi.api().applyForDuty(createBody(hashMapOf("date" to date, "type" to if (mechanical) "1" else "0"))),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, data: Any?) {
                    EasyToast.DEFAULT.show("排班成功")
                    requestEnd()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "排班失败")
                    requestEnd(-1)
                }
            })
    }

    /**
     * 某天的处警事件
     */
    fun queryCJInfo(page: Int, date: String) {
        // Start and end are the same date, which limits the query to one day. Pages hold 10 items.
        request(FreeApi.api().getCjxxList(createBody(hashMapOf("startDate" to date, "endDate" to date, "current" to page, "size" to 10))),
            object : ResultCallback<PageEntity<CJXXData>>() {
                override fun onSuccess(code: Int, data: PageEntity<CJXXData>?) {
                    // A null page becomes an empty PageEntity, so observers always receive an
                    // object.
                    mCJXXInfoList.postValue(data ?: PageEntity())
                    requestEnd()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "获取处警信息失败")
                    requestEnd(-1)
                }
            })
    }
}
