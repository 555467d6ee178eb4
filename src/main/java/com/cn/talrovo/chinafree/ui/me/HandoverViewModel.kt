/*
 * Fetches paged lists for the handover screens: police incidents in a time range, handover
 * records, and handover records for a month, each posted to its own LiveData. Both handover
 * queries build the same request body through jjbParams and differ only in endpoint and target
 * LiveData. Every success posts a non-null PageEntity and calls requestEnd(). Failures call
 * requestEnd(-1), which HandoverFragment uses to roll back its page counter.
 */
package com.cn.talrovo.chinafree.ui.me

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.JjbInfo
import com.vincent.abcl.library_core.entity.PageEntity
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

class HandoverViewModel : BaseViewModel() {
    val mCJXXInfoList = MutableLiveData<PageEntity<CJXXData>>()
    val mJjbInfoList = MutableLiveData<PageEntity<JjbInfo>>()
    val monthOnJjbList = MutableLiveData<PageEntity<JjbInfo>>()

    /**
     * 值班时段内的处警事件，时间为 yyyy-MM-dd HH:mm:ss
     */
    fun queryCJInfo(startDate: String, endDate: String, page: Int) {
        // The page size is fixed at 10 here, unlike the handover queries, which take size as a
        // parameter.
        request(FreeApi.api().getCjxxList(createBody(hashMapOf("startDate" to startDate, "endDate" to endDate, "current" to page, "size" to 10))),
            object : ResultCallback<PageEntity<CJXXData>>() {
                override fun onSuccess(code: Int, data: PageEntity<CJXXData>?) {
                    mCJXXInfoList.postValue(data ?: PageEntity())
                    requestEnd()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "获取处警信息失败")
                    requestEnd(-1)
                }
            })
    }

    /**
     * All nine keys are always sent, including a null zt and empty strings, and the department key
     * goes out as "deptid".
     */
    private fun jjbParams(zt: Int?, stype: String, current: Int, startDate: String, endDate: String, size: Int, name: String, deptId: String, keyword: String) =
        hashMapOf<String, Any?>("zt" to zt, "stype" to stype, "current" to current,
            "startDate" to startDate, "endDate" to endDate, "size" to size, "name" to name, "deptid" to deptId, "keyword" to keyword)

    /**
     * 交接班记录；stype ""=全部，"1"=我提交的，"2"=交给我的；name、deptId、keyword 为空时不筛选
     */
    fun getJjbList(zt: Int?, stype: String, current: Int, startDate: String, endDate: String, size: Int, name: String = "", deptId: String = "", keyword: String = "") {
        request(FreeApi.api().getJjbList(createBody(jjbParams(zt, stype, current, startDate, endDate, size, name, deptId, keyword))),
            object : ResultCallback<PageEntity<JjbInfo>>() {
                override fun onSuccess(code: Int, data: PageEntity<JjbInfo>?) {
                    // A null response becomes an empty page built around an explicit empty list,
                    // so observers get an empty list rather than nothing.
                    mJjbInfoList.postValue(data ?: PageEntity(arrayListOf()))
                    requestEnd()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show(msg ?: "获取交接班记录失败")
                    requestEnd(-1)
                }
            })
    }

    /**
     * 所选日期所在月份的交接班记录
     */
    fun getMonthOnJjb(zt: Int?, stype: String, current: Int, startDate: String, endDate: String, size: Int, name: String = "", deptId: String = "", keyword: String = "") {
        request(FreeApi.api().getMonthOnJjb(createBody(jjbParams(zt, stype, current, startDate, endDate, size, name, deptId, keyword))),
            object : ResultCallback<PageEntity<JjbInfo>>() {
                override fun onSuccess(code: Int, data: PageEntity<JjbInfo>?) {
                    // Here a null response becomes PageEntity() with its default contents, not the
                    // explicit empty list that getJjbList uses.
                    monthOnJjbList.postValue(data ?: PageEntity())
                    requestEnd()
                }

                override fun onFailed(code: Int, msg: String?) {
                    // Unlike the other two queries, a failure shows no toast; it only signals
                    // requestEnd(-1).
                    requestEnd(-1)
                }
            })
    }
}
