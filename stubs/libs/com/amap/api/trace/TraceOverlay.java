// Stand-in for the AMap SDK (not served here): draws the given track as one polyline on the AMap and keeps its plain status values.
package com.amap.api.trace;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public class TraceOverlay {
    private Polyline polyline;
    private int traceStatus;
    private int distance;
    private int waitTime;

    public TraceOverlay(AMap map, List<LatLng> points) {
        polyline = map.addPolyline(new PolylineOptions().addAll(points));
    }

    public void setTraceStatus(int status) {
        traceStatus = status;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public void remove() {
        if (polyline != null) polyline.remove();
        polyline = null;
    }
}
