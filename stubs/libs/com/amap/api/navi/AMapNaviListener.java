// Stand-in for the AMap SDK (not served here): receives the outcome of AMapNavi's route calculations.
package com.amap.api.navi;

import com.amap.api.navi.model.AMapCalcRouteResult;

public interface AMapNaviListener {
    void onCalculateRouteSuccess(AMapCalcRouteResult result);

    void onCalculateRouteFailure(AMapCalcRouteResult result);
}
