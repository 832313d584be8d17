/*
 * Retrofit endpoints for the launcher: version check, icon dictionary, weather and location
 * lookup. Each one is a suspend call, so it must run from a coroutine.
 */
package com.belravex.module.launcher.net

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.di.DictionaryRes
import com.belravex.module.launcher.net.bean.City
import com.belravex.module.launcher.net.bean.CityWeatherCall
import com.belravex.module.update.parser.bean.UpdateResultData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface HomeApiService {

    @POST("/app-api/app/new/version")
    suspend fun checkFirmwareVersion(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
        @Header("Content-Type") contentType: String = "application/json"
    ): BaseCall<UpdateResultData>


    /**
     * A full URL here replaces the Retrofit base URL for this call only.
     */
    @GET("https://ip.useragentinfo.com/json")
    suspend fun  getUserAgentInfo(): City


    @GET("/app-api/system/dict/get/{type}")
    suspend fun getIconRes(@Path("type") type: String): BaseCall<MutableList<DictionaryRes>>


    @GET("/HongYunService/rest/HongYunService/getWeather/WEATHER_APP_KEY/{id}")
    suspend fun getCityWeather(@Path("id") citycode: String): BaseCall<CityWeatherCall>
}
