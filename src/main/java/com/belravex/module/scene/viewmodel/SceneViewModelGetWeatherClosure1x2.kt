/*
 * Collector for weather responses: on success it posts the data, possibly null, to weatherResData;
 * a failed response posts nothing and shows no message.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.scene.net.bean.WeatherRes
import kotlinx.coroutines.flow.FlowCollector

internal class SceneViewModelGetWeatherClosure1x2(private val viewModel: SceneViewModel) :
    FlowCollector<BaseCall<WeatherRes>> {
    override suspend fun emit(value: BaseCall<WeatherRes>) {
        if (value.success) {
            viewModel.weatherResData.postValue(value.data)
        }
    }
}
