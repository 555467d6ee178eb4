// Stand-in for the AMap SDK (not served here): "corrects" a track by returning its own points, with haversine length and standing time.
package com.amap.api.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LBSTraceClient {
    private static LBSTraceClient instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LBSTraceClient() {
    }

    public static synchronized LBSTraceClient getInstance(Context context) {
        if (instance == null) instance = new LBSTraceClient();
        return instance;
    }

    /**
     * Answers on the main thread: the points unchanged, the summed distance in metres and the
     * seconds spent between consecutive points less than a metre apart.
     */
    public void queryProcessedTrace(final int lineID, List<TraceLocation> locations, int coordinateType,
                                    final TraceListener listener) {
        final List<LatLng> points = new ArrayList<>();
        double distance = 0;
        long waiting = 0;
        TraceLocation previous = null;
        for (TraceLocation location : locations) {
            LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
            if (previous != null) {
                float step = AMapUtils.calculateLineDistance(points.get(points.size() - 1), point);
                distance += step;
                if (step < 1f && location.getTime() > previous.getTime()) {
                    waiting += location.getTime() - previous.getTime();
                }
            }
            points.add(point);
            previous = location;
        }
        final int meters = (int) Math.round(distance);
        final int seconds = (int) (waiting / 1000);
        handler.post(() -> {
            listener.onTraceProcessing(lineID, 0, points);
            listener.onFinished(lineID, points, meters, seconds);
        });
    }
}
