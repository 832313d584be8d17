/*
 * Error handler for the weather flow: logs the exception message, which may be null, under the
 * getWeather tag and emits nothing to the collector.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.XLog
import com.belravex.module.scene.net.bean.WeatherRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取天气失败
 */
internal class SceneViewModelGetWeatherClosure1x1 :
    suspend (FlowCollector<BaseCall<WeatherRes>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseCall<WeatherRes>>, e: Throwable) {
        XLog.e("getWeather", e.message)
    }
}
