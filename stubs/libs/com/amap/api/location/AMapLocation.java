// Stand-in for the AMap SDK (not served here): a platform Location as given; its city (adcode) comes from a small table of city areas, the stand-in's own address data (empty city code).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** adcode, then the area the city lies in: south, west, north, east (degrees). */
    private static final Object[][] CITIES = {
            {"510100", 30.40, 103.70, 30.95, 104.35},
    };

    public AMapLocation(Location location) {
        super(location);
    }

    /** 0: a fix. */
    public int getErrorCode() {
        return 0;
    }

    public String getCityCode() {
        return "";
    }

    /** The adcode of the listed city the fix lies in, "" elsewhere. */
    public String getAdCode() {
        for (Object[] c : CITIES)
            if (getLatitude() >= (double) c[1] && getLongitude() >= (double) c[2]
                    && getLatitude() <= (double) c[3] && getLongitude() <= (double) c[4]) return (String) c[0];
        return "";
    }
}
