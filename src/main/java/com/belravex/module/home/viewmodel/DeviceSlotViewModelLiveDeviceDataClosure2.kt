/*
 * Creates a fresh, empty MutableLiveData for one DeviceViewRes each time it is invoked, serving as
 * a factory function.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.DeviceViewRes

internal object DeviceSlotViewModelLiveDeviceDataClosure2 : () -> MutableLiveData<DeviceViewRes> {
    override fun invoke(): MutableLiveData<DeviceViewRes> {
        return MutableLiveData()
    }
}
