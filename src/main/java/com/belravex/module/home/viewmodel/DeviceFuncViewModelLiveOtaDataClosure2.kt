/*
 * Each invoke returns a new MutableLiveData for a list of DeviceOtaGetRes with no value set, so
 * its value starts out null.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.DeviceOtaGetRes

internal object DeviceFuncViewModelLiveOtaDataClosure2 : () -> MutableLiveData<List<DeviceOtaGetRes>> {
    override fun invoke(): MutableLiveData<List<DeviceOtaGetRes>> {
        return MutableLiveData()
    }
}
