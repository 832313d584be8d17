/*
 * Acts as a no-argument factory that returns a new MutableLiveData with no value, which holds a
 * list of DeviceSlotBindRes.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.DeviceSlotBindRes

internal object DeviceSlotViewModelLiveSlotDeviceListClosure2 : () -> MutableLiveData<List<DeviceSlotBindRes>> {
    override fun invoke(): MutableLiveData<List<DeviceSlotBindRes>> {
        return MutableLiveData()
    }
}
