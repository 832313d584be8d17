/*
 * Function object that creates a new MutableLiveData holding a mutable DeviceOtaGetRes list, with
 * no value set, on every call.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.DeviceOtaGetRes

internal object NavHomeViewModelLiveUpdateInfoListClosure2 : () -> MutableLiveData<MutableList<DeviceOtaGetRes>> {

    override fun invoke(): MutableLiveData<MutableList<DeviceOtaGetRes>> = MutableLiveData()
}
