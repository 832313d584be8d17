package com.belravex.module.home.viewmodel

import com.belravex.module.home.net.bean.DeviceOtaGetRes

internal object DeviceFuncViewModelDeviceOtaGetClosure : (List<DeviceOtaGetRes>) -> Unit {
    override fun invoke(list: List<DeviceOtaGetRes>) {
        // Default callback: the result is not used.
    }
}
