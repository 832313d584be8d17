package com.belravex.module.home.viewmodel

import com.belravex.module.home.net.bean.DeviceOtaGetRes

internal object DeviceSettingViewModelDeviceOtaGetClosure : (List<DeviceOtaGetRes>) -> Unit {
    // Default callback that ignores the result.
    override fun invoke(it: List<DeviceOtaGetRes>) {
    }
}
