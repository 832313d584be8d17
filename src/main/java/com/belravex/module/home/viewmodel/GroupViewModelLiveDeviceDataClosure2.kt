/*
 * Builds a new, unset LiveData for one device; each invoke call returns a separate instance.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

internal object GroupViewModelLiveDeviceDataClosure2 : Function0<MutableLiveData<DeviceSimpleRes>> {

    override fun invoke(): MutableLiveData<DeviceSimpleRes> {
        return MutableLiveData()
    }

}
