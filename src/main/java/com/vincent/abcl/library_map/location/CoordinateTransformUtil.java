/*
 * Static helpers that move a longitude/latitude pair between WGS-84, GCJ-02 and BD-09. The two
 * WGS-84/GCJ-02 methods first call outOfChina and return the point unchanged when it lies outside
 * the box. Inside the box, both call offset, which runs transformLat and transformLng around (105,
 * 35) and scales the results to degrees with the ellipsoid constants; the shift is then added or
 * subtracted. gcj02tobd09 works on its own, in polar form.
 */
package com.vincent.abcl.library_map.location;

/**
 * Conversions between WGS-84 (GPS), GCJ-02 (the map's coordinates) and BD-09, with the published
 * offset formulas. Arguments are longitude first; results are {longitude, latitude}. Points outside
 * China are not offset between WGS-84 and GCJ-02.
 */
public final class CoordinateTransformUtil {
    /**
     * Scales the coordinates inside the small sine and cosine terms of gcj02tobd09.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    /** Semi-major axis of the Krasovsky 1940 ellipsoid. */
    private static final double A = 6378245.0;
    /** Its first eccentricity squared. */
    private static final double EE = 0.00669342162296594323;

    private CoordinateTransformUtil() {
    }

    public static double[] gcj02tobd09(double lng, double lat) {
        // In polar form, z is the distance from (0,0) in degrees plus a tiny latitude-dependent
        // term, and theta is the angle plus a tiny longitude-dependent term; the result is then
        // shifted by fixed amounts in Cartesian form.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    public static double[] wgs84togcj02(double lng, double lat) {
        if (outOfChina(lng, lat)) return new double[]{lng, lat};
        double[] d = offset(lng, lat);
        return new double[]{lng + d[0], lat + d[1]};
    }

    public static double[] gcj02towgs84(double lng, double lat) {
        if (outOfChina(lng, lat)) return new double[]{lng, lat};
        // The shift is computed at the given GCJ-02 point, not at the unknown WGS-84 one, so a
        // round trip through wgs84togcj02 comes back close to the start but not exactly to it.
        double[] d = offset(lng, lat);
        return new double[]{lng - d[0], lat - d[1]};
    }

    public static boolean outOfChina(double lng, double lat) {
        // A plain box test: for example, (2.35, 48.85) has lng below 72.004, so it counts as
        // outside and both offset methods return it unchanged.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /** The GCJ-02 offset {dLng, dLat} in degrees at a point. */
    private static double[] offset(double lng, double lat) {
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // The raw values are treated as distances and turned into degrees. Along the meridian the
        // radius of curvature is A(1-EE)/(1-EE·sin²lat)^1.5; along the parallel it is
        // A/sqrt(1-EE·sin²lat)·cos(lat).
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{dLng, dLat};
    }

    private static double transformLat(double lng, double lat) {
        double ret = -100.0 + 2.0 * lng + 3.0 * lat + 0.2 * lat * lat + 0.1 * lng * lat + 0.2 * Math.sqrt(Math.abs(lng));
        ret += (20.0 * Math.sin(6.0 * lng * Math.PI) + 20.0 * Math.sin(2.0 * lng * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lat * Math.PI) + 40.0 * Math.sin(lat / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(lat / 12.0 * Math.PI) + 320 * Math.sin(lat * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double lng, double lat) {
        double ret = 300.0 + lng + 2.0 * lat + 0.1 * lng * lng + 0.1 * lng * lat + 0.1 * Math.sqrt(Math.abs(lng));
        ret += (20.0 * Math.sin(6.0 * lng * Math.PI) + 20.0 * Math.sin(2.0 * lng * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lng * Math.PI) + 40.0 * Math.sin(lng / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(lng / 12.0 * Math.PI) + 300.0 * Math.sin(lng / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
