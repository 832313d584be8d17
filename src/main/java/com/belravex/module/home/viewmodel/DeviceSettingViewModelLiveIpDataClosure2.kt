/*
 * Supplies a new, empty LiveData that carries the gateway IP address as text.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 网关ip
 *
 */
internal object DeviceSettingViewModelLiveIpDataClosure2 : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
