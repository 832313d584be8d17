/*
 * Builds a new, empty MutableLiveData for the gateway device list on each call, and its value is
 * null until something is posted.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

/**
 * Factory for creating gateway device list LiveData.
 */
internal object DeviceSelectViewModelLiveGateDeviceListClosure2 : () -> MutableLiveData<MutableList<DeviceSimpleRes>?> {
    override fun invoke() = MutableLiveData<MutableList<DeviceSimpleRes>?>()
}
