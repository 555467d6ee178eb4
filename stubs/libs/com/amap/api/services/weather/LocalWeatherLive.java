// Stand-in for the AMap SDK (not served here): a city's live weather, one row of the search's table.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private final String[] row;

    LocalWeatherLive(String[] row) {
        this.row = row;
    }

    public String getAdCode() {
        return row[0];
    }

    public String getWeather() {
        return row[1];
    }

    public String getTemperature() {
        return row[2];
    }

    public String getWindDirection() {
        return row[3];
    }

    public String getWindPower() {
        return row[4];
    }

    public String getHumidity() {
        return row[5];
    }
}
