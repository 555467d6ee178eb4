/*
 * Queries the water sources around a point and publishes them on waterSourceList as one flat list
 * of WaterSourceEntity. A failure only shows a toast and ends the request with -1.
 */
package com.cn.talrovo.chinafree.ui.warn.command

import androidx.lifecycle.MutableLiveData
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.AroundGroup
import com.vincent.abcl.library_core.entity.WaterSourceEntity
import com.vincent.abcl.library_core.http.FreeApi
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 警情周边水源（消火栓、消防水池、天然水源）
 */
class WaterSourceViewModel : BaseViewModel() {
    val waterSourceList = MutableLiveData<List<WaterSourceEntity>>()

    /** gisX、gisY 为 WGS-84 */
    fun queryWaterSource(gisX: Double, gisY: Double) {
        // The search is fixed: distance "3000" and the three types 8, 9 and 10. Their display
        // names are mapped in onSuccess.
        val map = hashMapOf<String, Any>("distance" to "3000", "types" to intArrayOf(8, 9, 10), "gis_x" to gisX, "gis_y" to gisY)
        request(FreeApi.api().queryAroundSelect(createBody(map)), object : ResultCallback<List<AroundGroup>>() {
            override fun onSuccess(code: Int, data: List<AroundGroup>?) {
                val names = mapOf(8 to "消火栓", 9 to "消防水池", 10 to "天然水源")
                // Groups are flattened in response order, and each item is named by its group's
                // type; a type outside 8 to 10 gives a null sylxmc. For example, a type-8 group
                // with two items followed by a type-10 group with one gives three entities: two
                // 消火栓, then one 天然水源. A non-numeric kyzt or cls becomes null, and null data posts
                // an empty list.
                waterSourceList.postValue(data.orEmpty().flatMap { group ->
                    group.list.map {
                        WaterSourceEntity(
                            symc = it.mc, sylxmc = names[group.type], kyzt = it.kyzt?.toIntOrNull(),
                            cls = it.cls?.toIntOrNull(), gis_x = it.gis_x, gis_y = it.gis_y
                        )
                    }
                })
                requestEnd()
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "周边水源查询失败")
                requestEnd(-1)
            }
        })
    }
}
