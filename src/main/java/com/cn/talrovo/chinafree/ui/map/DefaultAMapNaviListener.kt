package com.cn.talrovo.chinafree.ui.map

import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.model.AMapCalcRouteResult

/**
 * A navigation listener that does nothing; subclasses override only the callbacks they need.
 */
open class DefaultAMapNaviListener : AMapNaviListener {
    override fun onCalculateRouteSuccess(p0: AMapCalcRouteResult?) {
    }

    override fun onCalculateRouteFailure(p0: AMapCalcRouteResult?) {
    }
}
