/*
 * Function object that creates a new MutableLiveData holding a mutable DeviceSimpleRes list, with
 * no value set, on every call.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

internal object NavHomeViewModelLiveGateDeviceListClosure2 :
    () -> MutableLiveData<MutableList<DeviceSimpleRes>> {
    override fun invoke(): MutableLiveData<MutableList<DeviceSimpleRes>> = MutableLiveData()
}
