/*
 * Supplies a new, empty LiveData that holds the device-info response posted by the device settings
 * screen.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes

/**
 * 网络设备依赖信息
 *
 */
internal object DeviceSettingViewModelLiveDeviceDataClosure2 : () -> MutableLiveData<FamilyDeviceInfoRes> {
    override fun invoke(): MutableLiveData<FamilyDeviceInfoRes> = MutableLiveData()
}
