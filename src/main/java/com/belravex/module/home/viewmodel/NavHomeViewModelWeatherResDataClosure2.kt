/*
 * Object usable as a function that returns a new, empty WeatherRes MutableLiveData on each call.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.WeatherRes

internal object NavHomeViewModelWeatherResDataClosure2 : () -> MutableLiveData<WeatherRes> {

    override fun invoke(): MutableLiveData<WeatherRes> {
        // No-argument constructor, so the holder starts with no value set.
        return MutableLiveData()
    }
}
