// Stand-in for the AMap SDK (not served here): no road data, so a route is the straight line through the given points with its haversine length and a time at a fixed speed.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {
    /** Assumed speeds in metres per second. */
    private static final double DRIVE_SPEED = 40 / 3.6;
    private static final double WALK_SPEED = 5 / 3.6;
    private static final int ROUTE_ID = 1;

    private static AMapNavi instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    private AMapCarInfo carInfo;
    private int selectedRouteId = -1;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public AMapCarInfo getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    /** The options as bits: congestion 1, highway 2, cost 4, prioritise highway 8, several routes 16. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        // Plain bit flags in this stub, whereas the AMap SDK turns these five options into one of
        // its own strategy codes.
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0)
                | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    /**
     * The strategy and the car info play no part in the route here, whereas the SDK plans by them.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        List<NaviLatLng> points = new ArrayList<>();
        if (from != null && !from.isEmpty()) points.add(from.get(0));
        if (wayPoints != null) points.addAll(wayPoints);
        if (to != null && !to.isEmpty()) points.add(to.get(0));
        return calculate(points, DRIVE_SPEED);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        List<NaviLatLng> points = new ArrayList<>();
        if (from != null) points.add(from);
        if (to != null) points.add(to);
        return calculate(points, WALK_SPEED);
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return new HashMap<>(naviPaths);
    }

    /** The selected route, or null. */
    public AMapNaviPath getNaviPath() {
        return naviPaths.get(selectedRouteId);
    }

    public boolean selectRouteId(int id) {
        if (!naviPaths.containsKey(id)) return false;
        selectedRouteId = id;
        return true;
    }

    private boolean calculate(List<NaviLatLng> points, double speed) {
        naviPaths.clear();
        selectedRouteId = -1;
        final boolean ok = points.size() >= 2;
        if (ok) {
            double length = 0;
            for (int i = 1; i < points.size(); i++) {
                NaviLatLng a = points.get(i - 1);
                NaviLatLng b = points.get(i);
                length += AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                        new LatLng(b.getLatitude(), b.getLongitude()));
            }
            // Length is rounded to metres and time to seconds at the fixed speed, so 1000 m of
            // driving gives 1000 / (40 / 3.6) = 90 s.
            naviPaths.put(ROUTE_ID, new AMapNaviPath(points, (int) Math.round(length), (int) Math.round(length / speed), ""));
            selectedRouteId = ROUTE_ID;
        }
        final AMapCalcRouteResult result = ok
                ? new AMapCalcRouteResult(0, new int[]{ROUTE_ID})
                : new AMapCalcRouteResult(-1, new int[0]);
        handler.post(() -> {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                if (ok) listener.onCalculateRouteSuccess(result);
                else listener.onCalculateRouteFailure(result);
            }
        });
        return ok;
    }
}
