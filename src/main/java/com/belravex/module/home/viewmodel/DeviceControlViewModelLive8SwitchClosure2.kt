/*
 * Supplies, on each call, a new empty MutableLiveData holding a list of pairs whose second
 * function view may be null.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.DeviceViewRes

internal object DeviceControlViewModelLive8SwitchClosure2 : () -> MutableLiveData<List<Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>>> {
    override fun invoke(): MutableLiveData<List<Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>>> {
        return MutableLiveData()
    }
}
