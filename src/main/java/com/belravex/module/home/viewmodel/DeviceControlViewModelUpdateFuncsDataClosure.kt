/*
 * A function taking a FuncViewRes that ignores it and does nothing.
 */
package com.belravex.module.home.viewmodel

import com.belravex.module.home.net.bean.DeviceViewRes

internal object DeviceControlViewModelUpdateFuncsDataClosure : (DeviceViewRes.FuncViewRes) -> Unit {
    override fun invoke(it: DeviceViewRes.FuncViewRes) {}
}
