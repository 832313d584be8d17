/*
 * Each invoke returns a new MutableLiveData for a DeviceFuncInfoRes with no value set, so its
 * value stays null until one is posted.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.FamilyDeviceInfoRes

internal object  DeviceFuncViewModelLiveFuncDataClosure2 : () -> MutableLiveData<FamilyDeviceInfoRes.DeviceFuncInfoRes>{
    override fun invoke(): MutableLiveData<FamilyDeviceInfoRes.DeviceFuncInfoRes> {
        return MutableLiveData()
    }

}
