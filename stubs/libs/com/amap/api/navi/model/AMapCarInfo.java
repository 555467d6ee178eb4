// Stand-in for the AMap SDK (not served here): plain vehicle settings for routing (only the car type).
package com.amap.api.navi.model;

public class AMapCarInfo {
    private String carType = "0";

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }
}
