/*
 * Holds current weather readings as strings and labels the AQI reading.
 */
package com.belravex.module.scene.net.bean

data class NowWeather constructor(
    val aqi: String?,
    val temp: String?,
    val rh: String?
) {

    fun getAQIInfo(): String {
        // A null aqi counts as 0; non-numeric text makes toInt throw.
        val num = aqi?.toInt() ?: 0
        // The bands are half-open: 50 gives 优 and 51 gives 良; negatives and 201 or more give 重度污染.
        return when (num) {
            in 0 until 51 -> "优"
            in 51 until 101 -> "良"
            in 101 until 151 -> "轻度污染"
            in 151 until 201 -> "中度污染"
            else -> "重度污染"
        }
    }
}
