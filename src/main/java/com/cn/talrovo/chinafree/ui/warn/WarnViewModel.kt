/*
 * Builds a paged query for case records filtered by state tab, department, dates, type and
 * keyword, and posts each page as a PageEntity of ten items.
 */
package com.cn.talrovo.chinafree.ui.warn

import androidx.lifecycle.MutableLiveData
import com.cn.talrovo.chinafree.base.Constant.LocationType
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.PageBean
import com.vincent.abcl.library_core.entity.PageEntity
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 警情列表
 */
class WarnViewModel : BaseViewModel() {

    val mCJXXInfoList = MutableLiveData<PageEntity<CJXXData>>()

    /**
     * 分页查询警情
     * @param tabPosition 0 处置中（归队之前的状态） 其他 已归队、结案
     */
    fun queryCJInfo(
        tabPosition: Int,
        page: Int = 1,
        startDate: String = "",
        endDate: String = "",
        ajlx: String = "",
        dept_id: String = "",
        keyword: String = ""
    ) {
        val size = 10
        // AJZT_RETURN_TEAM.sn splits the states: tab 0 asks for states before it, and other tabs
        // ask for it and every later one.
        val returned = LocationType.AJZT_RETURN_TEAM.sn
        val map = hashMapOf<String, Any>()
        // An empty dept_id falls back to the logged-in user's department.
        map["deptid"] = dept_id.ifEmpty { userEntity.dept_id }
        // Only LocationType entries with sn up to AJZT_OTHER.sn take part. Each flag is followed
        // by a comma, so the result ends with one; two states a and b give "a,b,".
        map["ajzt"] = LocationType.values()
            .filter { it.sn <= LocationType.AJZT_OTHER.sn && if (tabPosition == 0) it.sn < returned else it.sn >= returned }
            .joinToString(separator = "") { "${it.flag}," }
        map["kssj"] = startDate
        map["jssj"] = endDate
        map["ajlx"] = ajlx
        map["keyword"] = keyword
        map["size"] = size
        map["current"] = page
        map["isapp"] = 1
        request(FreeApi.api().getJqxxList(createBody(map)), object : ResultCallback<PageBean<List<CJXXData>>>() {
            override fun onFailed(code: Int, msg: String?) {
                // A missing msg is appended as the text null.
                EasyToast.DEFAULT.show("数据请求失败--" + msg)
                requestEnd(-1)
            }

            override fun onSuccess(code: Int, data: PageBean<List<CJXXData>>?) {
                // A null page gives an empty list with total 0, and keeps the requested page
                // number.
                mCJXXInfoList.postValue(PageEntity(data?.data ?: emptyList(), data?.total ?: 0, data?.current ?: page, size))
                requestEnd()
            }
        })
    }
}
