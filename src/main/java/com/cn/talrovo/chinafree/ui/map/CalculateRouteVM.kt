/*
 * Holds the state of route planning: start and end tips, the available strategies and the chosen
 * one. It also holds the planned paths, keyed by route id, and the selected path. reCalculateRoute
 * becomes true only when start, end and strategy are all set, and is recomputed after each change.
 * drawPaths takes the map and the new paths, clears earlier lines and selects one path. Selecting
 * a path redraws every line so the selected one stands out.
 */
package com.cn.talrovo.chinafree.ui.map

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.services.help.Tip

/**
 * 路线规划：起终点、策略、规划出的线路及选中的线路；起点、终点、策略齐全时重新规划
 */
class CalculateRouteVM : ViewModel() {
    val start = MutableLiveData<Tip?>()
    val end = MutableLiveData<Tip?>()
    val strategys = MutableLiveData<List<CalculateRoutStrategy>>()
    val strategy = MutableLiveData<CalculateRoutStrategy>()
    /**
     * Recomputed by checkRoute after each change to start, end or strategy.
     */
    val reCalculateRoute = MutableLiveData(false)
    val paths = MutableLiveData<HashMap<Int, AMapNaviPath>?>()
    val selectPath = MutableLiveData<AMapNaviPath?>()
    /**
     * Key in paths of the selected path, or null when nothing is selected or no key matches.
     */
    var selectedRouteId: Int? = null
    /**
     * Lines currently drawn on aMap, keyed by route id so they can be removed before a redraw.
     */
    private val polylines = hashMapOf<Int, Polyline>()

    fun changeStartAddress(tip: Tip?) {
        start.value = tip
        checkRoute()
    }

    fun changeEndAddress(tip: Tip?) {
        end.value = tip
        checkRoute()
    }

    fun setStrategyList(list: List<CalculateRoutStrategy>) {
        strategys.value = list
        // A default strategy is set only when none is chosen yet, so a later list does not
        // override the user's choice.
        if (strategy.value == null) list.firstOrNull()?.let { changeStrategy(it) }
    }

    fun changeStrategy(item: CalculateRoutStrategy) {
        strategy.value = item
        checkRoute()
    }

    private fun checkRoute() {
        // For example, with a start and a strategy set but no end this gives false. Setting the
        // end then makes it true.
        reCalculateRoute.value = start.value != null && end.value != null && strategy.value != null
    }

    fun setSelectPath(item: AMapNaviPath) {
        // Finds the key by comparing values. If the item is not in paths the id is null and every
        // line is drawn unselected.
        selectedRouteId = paths.value?.entries?.firstOrNull { it.value == item }?.key
        selectPath.value = item
        polylines.forEach { (id, line) -> line.remove() }
        // Draws nothing while paths is null. Otherwise the selected line is drawn 24 wide in the
        // darker blue and the others 16 wide in the lighter blue.
        paths.value?.forEach { (id, path) -> polylines[id] = draw(path, id == selectedRouteId) }
    }

    /** 画出规划出的全部线路，默认选中第一条 */
    fun drawPaths(newPaths: HashMap<Int, AMapNaviPath>, aMap: AMap) {
        // Removes the previous lines and selection before the new set is drawn.
        clearPathAndRout()
        // Must be set before setSelectPath, because draw dereferences aMap with !!.
        this.aMap = aMap
        paths.value = newPaths
        // The first value in the HashMap's iteration order becomes selected. That is not
        // necessarily the lowest route id or the insertion order.
        newPaths.values.firstOrNull()?.let { setSelectPath(it) }
    }

    private var aMap: AMap? = null

    /**
     * Converts each coordinate of the path to a LatLng and adds the polyline to the stored map.
     */
    private fun draw(path: AMapNaviPath, selected: Boolean): Polyline =
        aMap!!.addPolyline(
            PolylineOptions().addAll(path.coordList.map { LatLng(it.latitude, it.longitude) })
                .width(if (selected) 24f else 16f)
                .color(if (selected) Color.parseColor("#4287FF") else Color.parseColor("#9DB9E8"))
        )

    /**
     * Removes all drawn lines and resets paths, selection and selected id. It leaves start, end
     * and strategy as they are.
     */
    fun clearPathAndRout() {
        polylines.values.forEach { it.remove() }
        polylines.clear()
        paths.value = null
        selectPath.value = null
        selectedRouteId = null
    }
}
