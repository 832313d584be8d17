package com.belravex.module.home.net.bean

/** 实时天气：温度、湿度、空气质量 */
data class NowWeather(
    val temp: String? = null,
    val rh: String? = null,
    val aQIInfo: String? = null,
    val text: String? = null,
)
