/*
 * Builds the LiveData for lists of OTA version results as a zero-argument function object.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.DeviceOtaGetRes

/**
 * OTA最新版本数据Factory，用于生产LiveData
 */
internal object DeviceSettingViewModelLiveOtaDataClosure2 : () -> MutableLiveData<MutableList<DeviceOtaGetRes>> {
    /**
     * Each call returns a new instance with no value set.
     */
    override fun invoke(): MutableLiveData<MutableList<DeviceOtaGetRes>> {
        return MutableLiveData()
    }
}
