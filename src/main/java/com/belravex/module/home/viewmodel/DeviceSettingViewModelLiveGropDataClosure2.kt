/*
 * Supplies a new, empty LiveData holding the list of GroupParams sections that make up the device
 * settings screen.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.view.activity.devices.bean.GroupParams

/**
 * 群依赖信息
 *
 */
internal object DeviceSettingViewModelLiveGropDataClosure2 : () -> MutableLiveData<List<GroupParams>> {
    override fun invoke(): MutableLiveData<List<GroupParams>> = MutableLiveData()
}
