package com.belravex.module.home.viewmodel

import com.belravex.module.home.net.bean.DeviceViewRes

// No-op callback for function data updates
object DeviceFuncViewModelUpdateFuncsDataClosure : (DeviceViewRes.FuncViewRes) -> Unit {
    override fun invoke(it: DeviceViewRes.FuncViewRes) = Unit
}
