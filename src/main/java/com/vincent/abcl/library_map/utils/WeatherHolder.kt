package com.vincent.abcl.library_map.utils

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery

/**
 * Locates the device, keeps the last fix in the companion fields for the whole app and reports the
 * live weather once, after the first fix: AMap's live weather of the fix's city (adcode), or the
 * failed lookup (adCode "-1") when there is none.
 *
 * @param keepLocating true keeps updating the position; false stops after the first fix.
 */
class WeatherHolder(
    keepLocating: Boolean,
    private var context: Context?,
    private val onWeather: (LiveWeather) -> Unit
) {
    companion object {
        /** Latitude of the last fix (GCJ-02), 0.0 before any. */
        var x = 0.0

        /** Longitude of the last fix (GCJ-02), 0.0 before any. */
        var y = 0.0

        /** Speed of the last fix in m/s. */
        var speed = 0f

        /** Bearing of the last fix in degrees. */
        var bearing = 0f

        var cityCode = ""
    }

    data class LiveWeather(
        val adCode: String,
        val weather: String = "",
        val temperature: String = "",
        val windDirection: String = "",
        val windPower: String = "",
        val humidity: String = ""
    )

    private var client: AMapLocationClient? = null
    private var weatherReported = false

    init {
        context?.let {
            client = AMapLocationClient(it).apply {
                setLocationOption(AMapLocationClientOption().setInterval(2000).setOnceLocation(!keepLocating))
                setLocationListener { location ->
                    if (location != null && location.errorCode == 0) {
                        x = location.latitude
                        y = location.longitude
                        speed = location.speed
                        bearing = location.bearing
                        cityCode = location.cityCode ?: ""
                        if (!weatherReported) {
                            weatherReported = true
                            searchWeather(it, location.adCode)
                        }
                    }
                }
                startLocation()
            }
        }
    }

    private fun searchWeather(context: Context, adCode: String?) = WeatherSearch(context).apply {
        setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
            override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int) {
                if (this@WeatherHolder.context == null) return
                val live = result?.liveResult
                onWeather(if (rCode != 1000 || live == null) LiveWeather(adCode = "-1") else
                    LiveWeather(live.adCode, live.weather, live.temperature, live.windDirection, live.windPower, live.humidity))
            }

            override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, rCode: Int) {}
        })
        setQuery(WeatherSearchQuery(adCode, WeatherSearchQuery.WEATHER_TYPE_LIVE))
        searchWeatherAsyn()
    }

    /** null stops locating and drops the context. */
    fun setContext(context: Context?) {
        this.context = context
        if (context == null) {
            client?.onDestroy()
            client = null
        }
    }
}
