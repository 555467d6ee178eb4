/*
 * Records the device position as track points for every zqid whose status is 1, keeps a status row
 * per zqid, and uploads a zqid's points to the server. One IO loop, started by
 * startPoliceTrackRecord, samples WeatherHolder at a fixed interval and stores points through
 * saveGjjlToDbSync. Status changes go through setGjjlztSync, which also posts the new value on
 * ztData. Upload first sets the status to 4 and sends all points of the zqid as JSON. On success
 * it deletes those points and sets the status to 5.
 */
package com.cn.talrovo.chinafree.db.model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.db.DbHelper
import com.cn.talrovo.chinafree.db.table.PoliceTrackRecord
import com.cn.talrovo.chinafree.db.table.PoliceTrackRecordStatus
import com.cn.talrovo.chinafree.utils.ConvertUtils
import com.cn.talrovo.chinafree.utils.DateUtils
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_map.utils.WeatherHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.abs

import per.goweii.rxhttp.kt.request.ResultCallback

class PoliceTrackRecordViewModel : BaseViewModel() {
    /**
     * Gets true or false per insert call. It is posted from the IO thread, so observers may see
     * only the last of several quick results.
     */
    val insertResult = MutableLiveData<Boolean>()
    /**
     * Holds the latest status number posted for a zqid. From findGjjlzt, 0 means no status row
     * exists.
     */
    val ztData = MutableLiveData<Int>()

    fun insert(data: PoliceTrackRecord) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                DbHelper.dataBase.policeTrackRecordDao().insert(data)
                insertResult.postValue(true)
            } catch (e: Exception) {
                insertResult.postValue(false)
            }
        }
    }

    /**
     * 设置轨迹记录状态(异步)
     */
    fun updateGjjlzt(zqid: String, zt: Int) {
        //status->4开始上传轨迹记录数据，5完成上传轨迹记录数据
        viewModelScope.launch(Dispatchers.IO) {
            setGjjlztSync(zqid, zt)
        }
    }

    /**
     * 设置轨迹记录状态(同步->建议在子线程使用,异步使用设置有updateGjjlzt)
     */
    fun setGjjlztSync(zqid: String, zt: Int):Boolean {
        try {
            var data =
                DbHelper.dataBase.policeTrackRecordStatusDao().findByZqid(zqid)
            var js: PoliceTrackRecordStatus
            // For the first status of a zqid, both time arguments get the same current time
            // string.
            if (data.isNullOrEmpty()) {
                var nowstr = DateUtils.getCurrentTime()
                js = PoliceTrackRecordStatus(zqid, zt, nowstr, nowstr)
                DbHelper.dataBase.policeTrackRecordStatusDao()
                    .insert(js)
            } else {
                // If several rows share the zqid, only the first is changed. The query has no
                // ordering, so SQLite decides which row that is.
                js = data[0]
                js.zt = zt
                js.updateTime = DateUtils.getCurrentTime()
                DbHelper.dataBase.policeTrackRecordStatusDao().update(js)
            }
            // This is posted only after the write succeeded. On an exception ztData keeps its old
            // value and false is returned.
            ztData.postValue(zt)
            return true;
        } catch (e: Exception) {
            e.printStackTrace()
         return false;
        }
    }


    /**
     * 获取警情对应的轨迹记录状态
     */
    fun findGjjlzt(zqid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var data =
                    DbHelper.dataBase.policeTrackRecordStatusDao().findByZqid(zqid)
                var js: PoliceTrackRecordStatus? = null
                if (!data.isNullOrEmpty()) {
                    js = data[0]
                }
                // A missing status row is reported as 0.
                ztData.postValue(js?.zt ?: 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var recordJob: Job? = null

    /**
     * 收集轨迹进行记录
     */
    fun startPoliceTrackRecord() {
        // The guard keeps the sampling loop to one at a time, and a second call while it runs does
        // nothing. The loop ends only when viewModelScope is cancelled.
        if (recordJob?.isActive == true) return
        recordJob = viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                // The wait comes before each sample, so the first point arrives one interval after
                // start.
                delay(FunConfigConstant.JQGJJL_JLJGSJ)
                // A zero coordinate is taken as no position yet, and the tick is skipped.
                if (WeatherHolder.x != 0.0 && WeatherHolder.y != 0.0) {

                    // WeatherHolder.y is stored as longitude and x as latitude. Both are cut to 6
                    // decimals before storing.
                    var longitude = WeatherHolder.y.toString()
                    longitude = ConvertUtils.saveDecimals(6, longitude)
                    var latitude = WeatherHolder.x.toString()
                    latitude = ConvertUtils.saveDecimals(6, latitude)
                        var speed = WeatherHolder.speed.toString()
                        var bearing = WeatherHolder.bearing.toString()
                        Log.i("testgjjl1", "${longitude},${latitude} -${bearing} -${speed}")
                    saveGjjlToDbSync(longitude, latitude, speed, bearing)
                }
            }
        }
    }

    private fun saveGjjlToDbSync(longitude: String,latitude: String,speed: String,bearing: String) {
        try {
            // A point is stored for each zqid whose recording is running (zt 1): paused, finished
            // and uploaded tracks take no more points.
            var data = DbHelper.dataBase.policeTrackRecordStatusDao().findAll()
            if(!data.isNullOrEmpty()){
                for (i in data) {
                    if (i.zt != 1) continue
                    //过滤重合点
                    var canRecord = true
                    var data2 = DbHelper.dataBase.policeTrackRecordDao()
                        .findLastByZqid(i.zqid ?: "")
                    if (!data2.isNullOrEmpty()) {
                        // A null stored coordinate counts as 0.0. A non-numeric one throws into
                        // the outer catch, which ends this tick for all remaining zqids.
                        var lastlat = data2[0].latitude?.toDouble() ?: 0.0
                        var lastlng = data2[0].longitude?.toDouble() ?: 0.0
                        // The point is dropped only if both coordinates differ from the zqid's
                        // newest point by less than JQGJJL_JWDWCFW. For example, with a tolerance
                        // of 0.0001, latitude 30.123450 to 30.123480 with unchanged longitude is
                        // dropped.
                        if (abs(lastlat - latitude.toDouble()) < FunConfigConstant.JQGJJL_JWDWCFW &&
                            abs(lastlng - longitude.toDouble()) < FunConfigConstant.JQGJJL_JWDWCFW) {
                            canRecord = false
                        }
                    }

                    if (canRecord) {
                        var nowstr = DateUtils.getCurrentTime()
                        // The three time arguments all get the same current time, and the second
                        // argument is always 1.
                        val record = PoliceTrackRecord(i.zqid,1, longitude,latitude,nowstr,nowstr,nowstr,speed,bearing)
                        DbHelper.dataBase.policeTrackRecordDao().insert(record)

                        Log.i("testgjjl2", "${i.zqid} ${longitude},${latitude} -${bearing} -${speed}")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun uploadGjjlByZqid(zqid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Status 4 is written before the points are read, so the sampling loop stops
                // adding points to this zqid during the upload.
                setGjjlztSync(zqid, 4)
                var data = DbHelper.dataBase.policeTrackRecordDao().findByZqid(zqid)
                Log.i("testgjjl3", data?.size.toString()+"-"+ Gson().toJson(data))
                var maps = hashMapOf<String, String>()
                maps["zqid"] = zqid
                // All points of the zqid go as one JSON string under gjjl, together with the zqid.
                maps["gjjl"] = Gson().toJson(data)
                request(FreeApi.api().saveGjjlData(createBody(maps)), object : ResultCallback<Any>() {
                    override fun onSuccess(code: Int, data2: Any?) {
                        if(!data.isNullOrEmpty()){
                            // Only the rows that were sent are deleted, matched by id. Then status
                            // 5 is written.
                            DbHelper.dataBase.policeTrackRecordDao().delete(*data!!.toTypedArray())
                        }
                        setGjjlztSync(zqid, 5)
                    }

                    override fun onFailed(code: Int, msg: String?) {
                        // On failure the points stay and the status stays at 4. The zqid no longer
                        // records, and a later call resends the same points.
                        EasyToast.DEFAULT.show(msg ?: "数据上传失败")

                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
