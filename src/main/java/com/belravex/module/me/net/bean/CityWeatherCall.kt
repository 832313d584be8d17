/*
 * Gson model for a weather reply: a nullable list of per-city readings. Each @SerializedName pins
 * a JSON key, so renaming a property does not change the wire format.
 */
package com.belravex.module.me.net.bean

import com.google.gson.annotations.SerializedName

class CityWeatherCall {
    @SerializedName("weatherList")
    var weatherList: ArrayList<CityWeather>? = null

    /**
     * This is a nested class and not inner, so Gson can build it without an outer instance.
     */
    class CityWeather {
        @SerializedName("cityCode")
        var cityCode: String? = null

        @SerializedName("cityName")
        var cityName: String? = null

        @SerializedName("humidity")
        var humidity: String? = null

        /**
         * Gson keeps the initializer when the key is absent, so id and temperature read 0 in that
         * case.
         */
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("precipitation")
        var precipitation: String? = null

        @SerializedName("pressure")
        var pressure: String? = null

        @SerializedName("temperature")
        var temperature: Int = 0

        @SerializedName("updateTime")
        var updateTime: String? = null

        @SerializedName("weather")
        var weather: String? = null

        @SerializedName("weatherCode")
        var weatherCode: String? = null

        @SerializedName("wind")
        var wind: String? = null

        @SerializedName("windLevel")
        var windLevel: String? = null
    }
}
