/*
 * One instance from get() forwards three map events to each registered MapOperationListener. Every
 * send method loops over a copy of the list, so a listener may unregister while it is being
 * called.
 */
package unnamed

import com.cn.talrovo.chinafree.helper.LocationType
import com.cn.talrovo.chinafree.helper.MarkerToMapType
import com.vincent.abcl.library_core.entity.WaterSourceEntity

/**
 * 指挥页对地图的操作：水源标记的显示/隐藏/移除，灾情点与标绘的重新加载
 */
class MapOperationEventPool private constructor() {
    interface MapOperationListener {
        fun onAroundWaterMakers(list: List<WaterSourceEntity>?, type: MarkerToMapType, locationType: LocationType)
        fun onDisasterMakers()
        fun onBiaohuiMakers()
    }

    private val listeners = mutableListOf<MapOperationListener>()

    fun register(listener: MapOperationListener) {
        // Duplicates are skipped, so a listener is called once per event however often it
        // registers.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregister(listener: MapOperationListener) {
        listeners.remove(listener)
    }

    /**
     * A null list is passed to listeners as it is.
     */
    fun sendAroundWaterMakersDispatch(list: List<WaterSourceEntity>?, type: MarkerToMapType, locationType: LocationType) {
        listeners.toList().forEach { it.onAroundWaterMakers(list, type, locationType) }
    }

    fun sendDisasterMakersDispatch() {
        listeners.toList().forEach { it.onDisasterMakers() }
    }

    fun sendBiaohuiMakersDispatch() {
        listeners.toList().forEach { it.onBiaohuiMakers() }
    }

    companion object {
        private val pool = MapOperationEventPool()
        fun get() = pool
    }
}
