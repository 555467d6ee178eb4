/*
 * Plans routes on the shared AMapNavi instance and exposes the outcome as LiveData. Status goes
 * from NORMAL to LOADING when planRoute is called, then to SUCCESS or FAIL when the navigation
 * listener reports back, and paths holds the computed paths. The listener is tied to the owner's
 * lifecycle: it is registered on create and removed on destroy.
 */
package com.cn.talrovo.chinafree.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviLatLng
import com.vincent.abcl.librarybase.base.BaseApplication

class CalculateRouteHelper(lifecycleOwner: LifecycleOwner) {

    companion object {
        const val STATUS_NORMAL = 0
        const val STATUS_LOADING = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_FAIL = 3
    }

    /**
     * getInstance yields a shared object, so the carInfo set in planRoute stays on it for later
     * calculations.
     */
    private val aMapNavi: AMapNavi = AMapNavi.getInstance(BaseApplication.getInstance())

    /**
     * 获取规划状态
     */
    val status = MutableLiveData(STATUS_NORMAL)

    /**
     * 规划结果
     */
    val paths = MutableLiveData<HashMap<Int, AMapNaviPath>>()

    private val listener = object : DefaultAMapNaviListener() {
        override fun onCalculateRouteSuccess(p0: AMapCalcRouteResult?) {
            super.onCalculateRouteSuccess(p0)
            // Success is posted even when the result is null. In that case paths keeps its
            // previous value.
            status.postValue(STATUS_SUCCESS)
            if (p0 == null) return
            paths.value = aMapNavi.naviPaths
        }

        override fun onCalculateRouteFailure(p0: AMapCalcRouteResult?) {
            super.onCalculateRouteFailure(p0)
            status.postValue(STATUS_FAIL)
        }
    }

    init {
        // The owner still delivers ON_CREATE if it is already past creation, because the lifecycle
        // catches a new observer up to the current state.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

            //添加导航回调监听器
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                aMapNavi.addAMapNaviListener(listener)
            }

            //移除导航回调监听器
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                aMapNavi.removeAMapNaviListener(listener)
            }

        })
    }

    fun planRoute(
        start: NaviLatLng,
        end: NaviLatLng,
        strategy: CalculateRoutStrategy
    ) {
        when (strategy.type) {
            CalculateRoutStrategy.TYPE_WALK -> {
                aMapNavi.calculateWalkRoute(start, end)
                aMapNavi.carInfo = null
            }
            else -> {
                // Car info is set before calculateDriveRoute and replaces any earlier value, even
                // with null. Reading strategy here lets an override or the flags decide the plan.
                aMapNavi.carInfo = strategy.carInfo
                aMapNavi.calculateDriveRoute(arrayListOf(start), arrayListOf(end), null, strategy.strategy)
            }
        }
        status.postValue(STATUS_LOADING)
    }

}
