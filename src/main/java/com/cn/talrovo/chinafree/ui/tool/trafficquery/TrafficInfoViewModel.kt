/*
 * Sends trip and city queries through one helper that takes an API function reference and a
 * parameter map. It turns the untyped response into a list of JSONObject. The city table goes to
 * mCityData; the ship, train, coach and flight queries all post to mData, so the latest response
 * replaces the previous one.
 */
package com.cn.talrovo.chinafree.ui.tool.trafficquery

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.http.ResponseBean
import io.reactivex.Observable
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import per.goweii.rxhttp.kt.request.ResultCallback
import com.vincent.abcl.library_core.http.FreeApi

/**
 * 出行班次查询：城市表和航班、火车、汽车、水运班次
 */
class TrafficInfoViewModel : BaseViewModel() {
    val mData = MutableLiveData<List<JSONObject>>()
    val mCityData = MutableLiveData<List<JSONObject>>()

    fun queryXcCity() {
        // Sends an empty body, since the city list takes no filters.
        query(FreeApi.api()::queryXcCity, hashMapOf(), mCityData)
    }

    /** 水运 */
    fun queryXcCp(start: String, end: String, date: String) {
        query(FreeApi.api()::queryXcCp, hashMapOf("start" to start, "end" to end, "date" to date), mData)
    }

    /** 火车/高铁 */
    fun queryXcHc(start: String, end: String, date: String) {
        query(FreeApi.api()::queryXcHc, hashMapOf("start" to start, "end" to end, "date" to date), mData)
    }

    /** 客运汽车 */
    fun queryXcQc(start: String, end: String, date: String) {
        query(FreeApi.api()::queryXcQc, hashMapOf("start" to start, "end" to end, "date" to date), mData)
    }

    /** 航班：起止点为 BD-09 的 "lat,lng" */
    fun queryBaidu(start: String, end: String, date: String, type: Int) {
        // This is the only query that also sends a type, passed through unchanged.
        query(FreeApi.api()::queryBaidu, hashMapOf("start" to start, "end" to end, "date" to date, "type" to type), mData)
    }

    /**
     * Generic over the endpoint: any FreeApi method that takes a RequestBody and returns
     * Observable<ResponseBean<Any>> can be passed as a function reference.
     */
    private fun query(
        api: (RequestBody) -> Observable<ResponseBean<Any>>, map: HashMap<String, Any?>,
        target: MutableLiveData<List<JSONObject>>
    ) {
        request(api(map.createBody()), object : ResultCallback<Any>() {
            override fun onSuccess(code: Int, data: Any?) {
                requestEnd()
                // Gson serializes the parsed data back to JSON so org.json can read it. A null
                // payload becomes "[]", which gives an empty list. A payload that is not a JSON
                // array makes JSONArray throw.
                val array = JSONArray(Gson().toJson(data ?: listOf<Any>()))
                // Every element must be a JSON object, otherwise getJSONObject throws.
                target.postValue((0 until array.length()).map { array.getJSONObject(it) })
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyToast.DEFAULT.show(msg ?: "查询失败")
                requestEnd(-1)
            }
        })
    }
}
