package com.vincent.abcl.library_map.data

import com.amap.api.services.core.LatLonPoint

/**
 * A place picked on the map (GCJ-02 point and its address), posted through RxBus.
 */
class PickAddress(val lp: LatLonPoint?, val address: String = "")
