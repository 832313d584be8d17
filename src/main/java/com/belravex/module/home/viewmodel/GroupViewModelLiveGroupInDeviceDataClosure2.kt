/*
 * Builds a new LiveData for a list of devices, left unset so observers wait for the first posted
 * list.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

internal object GroupViewModelLiveGroupInDeviceDataClosure2 : Function0<MutableLiveData<List<DeviceSimpleRes>>>{

    override fun invoke(): MutableLiveData<List<DeviceSimpleRes>> {
        return MutableLiveData()
    }

}
