// Stand-in for the AMap SDK (not served here): a weather-forecast answer; this stand-in gives none.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
