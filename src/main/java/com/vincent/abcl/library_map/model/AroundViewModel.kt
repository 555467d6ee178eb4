package com.vincent.abcl.library_map.model

import androidx.lifecycle.MutableLiveData
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.AroundGroup
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 周边资源查询
 */
class AroundViewModel : BaseViewModel() {
    /** One group per requested type, in the order asked. */
    val mAroundResult = MutableLiveData<List<AroundGroup>>()

    /**
     * Resources of [types] within [distance] metres of the WGS-84 point ([gisX] longitude,
     * [gisY] latitude). A failure posts nothing.
     */
    fun queryAroundSelect(distance: String, types: IntArray, gisX: String?, gisY: String?) {
        val body = mapOf("distance" to distance, "types" to types, "gis_x" to gisX, "gis_y" to gisY)
        request(
            FreeApi.api().queryAroundSelect(createBody(body)),
            object : ResultCallback<List<AroundGroup>>() {
                override fun onSuccess(code: Int, data: List<AroundGroup>?) {
                    requestEnd(1)
                    mAroundResult.postValue(data ?: emptyList())
                }

                override fun onFailed(code: Int, msg: String?) {
                    requestEnd(-1)
                }
            })
    }
}
