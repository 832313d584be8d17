/*
 * Each invoke returns a new MutableLiveData for a list of FuncViewRes with no value set, so its
 * value is null at first.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.DeviceViewRes

internal object DeviceFuncViewModelLiveFuncViewResDataClosure2: () -> MutableLiveData<List<DeviceViewRes.FuncViewRes>>{
    override fun invoke(): MutableLiveData<List<DeviceViewRes.FuncViewRes>> {
        return MutableLiveData()
    }
}
