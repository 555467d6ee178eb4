// Stand-in for the AMap SDK (not served here): the live-weather search answers from a small table of its own data by city code (adcode), code 1000 on the main thread; a city not in it has no live weather.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    /** adcode, weather, temperature (°C), wind direction, wind power, humidity (%). */
    private static final String[][] LIVE = {
            {"510100", "多云", "16", "东北", "≤3", "72"},
    };

    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        final OnWeatherSearchListener target = listener;
        if (target == null) return;
        LocalWeatherLive live = null;
        for (String[] row : LIVE) if (row[0].equals(query.getCity())) live = new LocalWeatherLive(row);
        final LocalWeatherLiveResult result = new LocalWeatherLiveResult(live);
        new Handler(Looper.getMainLooper()).post(() -> target.onWeatherLiveSearched(result, 1000));
    }
}
