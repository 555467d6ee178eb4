// Stand-in for the AMap SDK (not served here): a platform Location as given, with no online address data (empty city code).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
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
}
