/*
 * Wraps one nullable NowWeather value, so callers must handle its absence.
 */
package com.belravex.module.home.net.bean

data class WeatherRes(
    val now: NowWeather?
)
