package com.cn.talrovo.chinafree.ui.me.watersourcenew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.NetResult
import com.vincent.abcl.library_core.entity.WaterSourceListEntity
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/** The list screen reads the result flag as a property. */
val NetResult<*>.isSuccess: Boolean get() = success

/**
 * 水源列表：按类型、关键字、机构分页查询，删除
 */
class WaterSourceListViewModel : BaseViewModel() {
    private val _listData = MutableLiveData<NetResult<List<WaterSourceListEntity>>>()
    val listData: LiveData<NetResult<List<WaterSourceListEntity>>> = _listData
    private val _deleteResult = MutableLiveData<NetResult<Any>>()
    val deleteResult: LiveData<NetResult<Any>> = _deleteResult

    /** The type of the last list request. */
    private var type = ""

    /** Pages of 10; the screen ends paging on a shorter page. */
    fun getWaterSourceList(page: Int, type: String, keyword: String, deptId: String) {
        this.type = type
        request(FreeApi.api().getSyxxList(createBody(hashMapOf(
            "type" to type, "keyword" to keyword, "deptId" to deptId, "current" to page, "size" to 10
        ))), object : ResultCallback<List<WaterSourceListEntity>>() {
            override fun onSuccess(code: Int, data: List<WaterSourceListEntity>?) {
                _listData.postValue(NetResult(data = data ?: listOf()))
            }

            override fun onFailed(code: Int, msg: String?) {
                _listData.postValue(NetResult(null, false, Exception(msg)))
            }
        })
    }

    /** A water source is kept in the table of its type: XHS in cf_tc_xhs and so on. */
    fun deleteInfo(id: String) {
        request(FreeApi.api().delDataInfo2Table(createBody(hashMapOf(
            "ids" to id, "tablename" to "cf_tc_" + type.lowercase()
        ))), object : ResultCallback<Any>() {
            override fun onSuccess(code: Int, data: Any?) {
                _deleteResult.postValue(NetResult(data = data))
            }

            override fun onFailed(code: Int, msg: String?) {
                _deleteResult.postValue(NetResult(null, false, Exception(msg)))
            }
        })
    }

    /** Adds the source (no id yet) or updates it, in the table of its type; deptId null keeps its unit. */
    fun saveInfo(entity: WaterSourceListEntity, deptId: String?, type: String, callback: () -> Unit) {
        val data = hashMapOf<String, Any?>("symc" to entity.symc, "dz" to entity.dz)
        if (entity.id.isNotEmpty()) data["id"] = entity.id
        deptId?.let { data["dept_id"] = it }
        request(FreeApi.api().addDataInfo2Table(createBody(hashMapOf(
            "data" to Gson().toJson(data), "tablename" to "cf_tc_" + type.lowercase()
        ))), object : ResultCallback<Any>() {
            override fun onSuccess(code: Int, data: Any?) {
                callback()
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show("保存失败")
            }
        })
    }
}
