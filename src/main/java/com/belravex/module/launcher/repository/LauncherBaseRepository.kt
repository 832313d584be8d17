/*
 * Fetches launcher data through the injected HomeApiService and returns each result as a Flow
 * built by the inherited request helper, whose block emits into it. mApi is field-injected, so it
 * must be set before any method runs.
 */
package com.belravex.module.launcher.repository

import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.di.DictionaryRes
import com.belravex.module.launcher.net.HomeApiService
import com.belravex.module.launcher.net.bean.CityWeatherCall
import com.belravex.module.update.parser.bean.UpdateResultData

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

class LauncherBaseRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: HomeApiService

    suspend fun getIconRes(): Flow<List<DictionaryRes>> = request {
        // A null data field becomes an empty list, so collectors never receive null.
        emit(mApi.getIconRes("homy_app_device_icon").data?: emptyList())
    }

    suspend fun getData(): Flow<String> = request {
        // Waits one second, then emits a fixed message without calling the API.
        delay(1000)
        emit("数据加载成功")
    }

    /**
     * A failed call emits nothing.
     */
    suspend fun getWeather(citycode:String): Flow<BaseCall<CityWeatherCall>> = request {
        val call = mApi.getCityWeather(citycode)
        // Only successful responses are passed on
        if (call.isSuccess()) {
            emit(call)
        }
    }

    suspend fun checkVersion(params: Map<String, Any>): Flow<BaseCall<UpdateResultData>> = request {
        // Passes the response on whether or not it succeeded.
        emit(mApi.checkFirmwareVersion(params))
    }
}
