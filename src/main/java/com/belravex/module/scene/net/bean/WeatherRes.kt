package com.belravex.module.scene.net.bean

/**
 * 地区当前天气
 */
data class WeatherRes(
    val now: NowWeather?
)
