/*
 * Keeps an in-memory cache of active incident records keyed by id and uses it every 10 seconds to
 * prompt the user to confirm arrival at an incident. reloadData() fills the cache from the first
 * page of the incident list, updataCjxx replaces single entries, and clear() empties it. The timer
 * runs on an io thread. After a failed load it reloads; otherwise it picks the first cached record
 * that autoPresentAble accepts and shows the arrival dialog on the main thread. Access to jqs is
 * synchronized because the timer, network callbacks and outside callers can reach it from
 * different threads.
 */
package com.cn.talrovo.chinafree.manager

import android.os.Handler
import android.os.Looper
import com.amap.api.maps.model.LatLng
import com.cn.talrovo.chinafree.base.Constant.LocationType
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.ui.warn.JqStatus
import com.cn.talrovo.chinafree.ui.warn.NewCaseDetailsActivity
import com.cn.talrovo.chinafree.utils.MapUtils
import com.cn.talrovo.chinafree.widget.ReportTipsBePresentPopupView2
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.PageBean
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_map.utils.Converter
import com.vincent.abcl.library_map.utils.WeatherHolder
import com.vincent.abcl.librarybase.base.BaseApplication
import com.vincent.abcl.librarybase.utils.AppManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import per.goweii.rxhttp.kt.request.ResultCallback
import java.util.HashSet
import java.util.concurrent.TimeUnit

/**
 * 警情管理
 * 1.加载警情
 * 2.更新警情
 *
 * 属性：
 * @property jqs HashMap<String, CJXXData>
 * @property shownPresentDialogJqs HashSet<String>
 *
 * 方法：
 * @method autoPresentAble(item: CJXXData): Boolean 是否满足自动提醒确认到场的条件
 * @method setJqIsShownPresentDialog(jqId: String)
 */
object JqManager : BaseViewModel() {

    private val jqs = HashMap<String, CJXXData>()
    private var isLoadFailed = false
    /**
     * Ids already prompted; only setJqIsShownPresentDialog adds to it and clear() leaves it alone,
     * so each incident is prompted at most once while this object lives.
     */
    private val shownPresentDialogJqs = HashSet<String>()

    //每10秒检查一次：加载失败时重新加载，否则查找满足自动提示到场条件的警情
    init {

        // First tick after 10 s, then every 10 s.
        val reloadAuto = Observable.interval(10,10, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .subscribe {
                // An empty token drops the cache and skips the rest of the tick.
                if (userEntity.token.isEmpty()) {
                    clear()
                    return@subscribe
                }

                // The flag starts false, so the timer never loads the cache by itself; reloadData
                // must be called once first.
                if (isLoadFailed) {
                    reloadData()
                } else {
                    // Only the first match per tick is shown; other eligible records wait for
                    // later ticks.
                    synchronized(jqs) { jqs.values.find { autoPresentAble(it) } }?.let {
                        tryShowAutoPresentDialog(it)
                    }
                }
            }
        add(reloadAuto)

    }

    private fun tryShowAutoPresentDialog(item: CJXXData) {
        val isStop = BaseApplication.isStopped()
        val isCaseDetails = AppManager.currentActivity() is NewCaseDetailsActivity
        // Skipped while the app is stopped or the case details screen is open; the id stays
        // unmarked, so later ticks retry it.
        if (!isStop && !isCaseDetails) {
            //保存弹出过提示到场
            setJqIsShownPresentDialog(item.id)


            // The timer callback runs on an io thread, so the popup is posted to the main looper.
            Handler(Looper.getMainLooper()).post {
            XPopup.Builder(AppManager.currentActivity())
                .dismissOnTouchOutside(false)
                .asCustom(ReportTipsBePresentPopupView2(AppManager.currentActivity()) {
                    // true saves a confirm record and opens the case details; false only saves a
                    // cancel record.
                    if (it) {

                        val model = CaseDetailsViewModel()
                        model.saveSxh(item.id,"确认到场提示")
                        NewCaseDetailsActivity.start(item.id, AppManager.currentActivity())
                    } else {
                        val model = CaseDetailsViewModel()
                        model.saveSxh(item.id,"取消到场提示")
                    }
                }).show()
            }
        }
    }

    fun reloadData() {
        // The cache stays empty until the response arrives, so timer ticks in between find
        // nothing.
        clear()
        val map = hashMapOf<String, Any>()
        map["deptid"] = userEntity.dept_id
        // Statuses ordered before AJZT_RETURN_TEAM, each flag followed by a comma; flags A and B
        // give "A,B,".
        map["ajzt"] = LocationType.values().filter{it.sn<LocationType.AJZT_RETURN_TEAM.sn}.joinToString(separator = "") { "${it.flag}," }
        map["size"] = 100
        // Only the first page, of at most 100 records, is fetched.
        map["current"] = 1
        map["isapp"] = 1
        map["sfyx"] = true
        val flows = FreeApi.api().getJqxxList(createBody(map))

        request(flows, object : ResultCallback<PageBean<List<CJXXData>>>() {
            override fun onSuccess(code: Int, data: PageBean<List<CJXXData>>?) {
                isLoadFailed = false
                synchronized(jqs) {
                    data?.data?.forEach { item ->
                        jqs[item.id] = item
                    }
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                // Makes the next timer tick call reloadData again.
                isLoadFailed = true
            }
        })
    }

    fun clear() {
        synchronized(jqs) { jqs.clear() }
    }

    fun updataCjxx(data: CJXXData) {
        synchronized(jqs) { jqs[data.id] = data }
    }

    fun autoPresentAble(item: CJXXData): Boolean {
        try{
            // Looks for a dispatch record of the user's department whose status is from
            // AJZT_SET_OUT up to, but not including, AJZT_BE_PRESENT.
            val cjxx = JqStatus(item).myDeptsCjxx.find {
                val type = LocationType.findLocationTypeByFlag(it.czzt)
                type != null && type.sn >= LocationType.AJZT_SET_OUT.sn && type.sn < LocationType.AJZT_BE_PRESENT.sn
            }
            if (cjxx == null) {
                return false
            } else if (item.gis_x.isNullOrEmpty() || item.gis_y.isNullOrEmpty()) {
                return false
            } else {
                // gis_y is passed first and gis_x second; a null or zero converted coordinate
                // rejects the record.
                val point = Converter.toGCJ02Point(item.gis_y?.toDouble() ?: 0.0, item.gis_x?.toDouble() ?: 0.0)
                if (point == null || point.latitude == 0.0 || point.longitude == 0.0) return false
                val latLng = LatLng(point.latitude, point.longitude)
                val latLng2 = LatLng(WeatherHolder.x, WeatherHolder.y)
                // The distance to the point built from WeatherHolder.x and WeatherHolder.y must be
                // below FunConfigConstant.LINEDISTANCE, and the id must not have been prompted
                // yet.
                if (MapUtils.calculateLineDistance(latLng,latLng2) < FunConfigConstant.LINEDISTANCE.toFloat() && !shownPresentDialogJqs.contains(item.id)) {
                    //在配置的距离范围内，且没有弹出过确认到场提示时允许弹框
                    return true
                } else {
                    return false
                }
            }
        }catch(e: Exception){
            // Any failure, such as an unparsable coordinate string, is treated as not eligible.
            e.printStackTrace()
            return false
        }
    }

    //弹出过确认到场提示后，该警情到场前无需再次弹框提示
    fun setJqIsShownPresentDialog(jqId: String) {
        shownPresentDialogJqs.add(jqId)
    }
}
