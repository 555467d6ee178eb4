// Stand-in for the AMap SDK (not served here): a polygon kept by its AMap, with its plain points.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<LatLng> points;
    private final Runnable onRemove;

    public Polygon(PolygonOptions options, Runnable onRemove) {
        points = new ArrayList<>(options.getPoints());
        this.onRemove = onRemove;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        onRemove.run();
    }
}
