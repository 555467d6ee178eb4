/*
 * Loads one vehicle record into mCar and saves a vehicle map to the cf_zbclxx table through
 * FreeApi. Load failures only show a toast. Save failures show a toast and call requestEnd(-1).
 */
package com.cn.talrovo.chinafree.ui.me

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 车辆基本信息：读取一辆车，新增或修改
 */
class AddCarViewModel : BaseViewModel() {
    val mCar = MutableLiveData<EquipmentVehicleBean>()

    fun getCar(id: String) {
        request(FreeApi.api().queryEquipmentVehicle(createBody(hashMapOf("id" to id))),
            object : ResultCallback<List<EquipmentVehicleBean>>() {
                override fun onSuccess(code: Int, data: List<EquipmentVehicleBean>?) {
                    // The query returns a list, and only its first entry is posted. A null or
                    // empty list posts nothing, so the form stays as it was.
                    data?.firstOrNull()?.let { mCar.postValue(it) }
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show("获取车辆信息失败")
                }
            })
    }

    fun save(car: HashMap<String, Any?>, callback: () -> Unit) {
        // The whole map is sent as one JSON string under "data". The same call serves both add and
        // edit; only the map's contents differ.
        request(FreeApi.api().addDataInfo2Table(createBody(hashMapOf("data" to Gson().toJson(car), "tablename" to "cf_zbclxx"))),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, data: Any?) {
                    EasyToast.DEFAULT.show("操作成功")
                    // The caller's callback runs only on success.
                    callback()
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyToast.DEFAULT.show("请求失败")
                    // The callback is skipped here, so the caller gets no success notice for this
                    // attempt.
                    requestEnd(-1)
                }
            })
    }
}
