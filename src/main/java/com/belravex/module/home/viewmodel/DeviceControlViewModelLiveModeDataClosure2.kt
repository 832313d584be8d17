/*
 * Creates one new MutableLiveData per call that holds a single function view rather than a list,
 * starting with no value set.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.DeviceViewRes

internal object DeviceControlViewModelLiveModeDataClosure2 : () -> MutableLiveData<DeviceViewRes.FuncViewRes> {
    override fun invoke(): MutableLiveData<DeviceViewRes.FuncViewRes> {
        return MutableLiveData()
    }
}
