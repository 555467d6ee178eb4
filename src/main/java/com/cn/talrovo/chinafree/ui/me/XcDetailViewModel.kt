/*
 * Loads one record's detail by id and submits edits to its bz, x and y fields, publishing outcomes
 * through LiveData. Each method builds a map body with createBody, sends it via request, and ends
 * with requestEnd(1) on success or requestEnd(-1) otherwise.
 */
package com.cn.talrovo.chinafree.ui.me

import androidx.lifecycle.MutableLiveData

import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.XcDetail
import com.vincent.abcl.library_core.http.FreeApi

import per.goweii.rxhttp.kt.request.ResultCallback

class XcDetailViewModel : BaseViewModel() {

  /**
   * Set only when the response code is 200 and data is non-null; any other outcome leaves it
   * unchanged and shows a toast instead.
   */
  var detailData = MutableLiveData<XcDetail>()
  var editResult = MutableLiveData<Boolean>()

  fun loadData(id:String) {
    request(FreeApi.api().getXcxxDetail(createBody(HashMap<String, Any>(1).apply { put("id",id) })), object : ResultCallback<XcDetail>() {
      override fun onSuccess(code: Int, data: XcDetail?) {
        if (code == 200 && data != null) {
          detailData.postValue(data)
          requestEnd(1)
        } else {
          EasyToast.DEFAULT.show("获取详情失败")
          requestEnd(-1)
        }
      }

      override fun onFailed(code: Int, msg: String?) {
        EasyLog.DEFAULT.e("getXcxxDetail onFailed $code  $msg")
        EasyToast.DEFAULT.show("获取详情失败")
        requestEnd(-1)
      }

    })
  }

  /**
   * editResult gets true only for code 200 with a non-null body and false for other responses, but
   * onFailed posts nothing, so observers then see only requestEnd(-1).
   */
  fun editDetail(id: String, bz: String, x: String, y: String) {
    request(FreeApi.api().editXcxxDetail(createBody(HashMap<String, Any>(4).apply {
      put("id", id)
      put("bz", bz)
      put("x", x)
      put("y", y)
    })), object : ResultCallback<Any>() {
      override fun onSuccess(code: Int, data: Any?) {
        if (code == 200 && data != null) {
          editResult.postValue(true)
          requestEnd(1)
        } else {
          editResult.postValue(false)
          requestEnd(-1)
        }
      }

      override fun onFailed(code: Int, msg: String?) {
        EasyLog.DEFAULT.e("getXcxxDetail onFailed $code  $msg")
        EasyToast.DEFAULT.show("获取详情失败")
        requestEnd(-1)
      }

    })

  }

}
