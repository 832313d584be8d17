/*
 * Supplies a new, empty LiveData that carries whether the gateway can be rebooted.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 是否可重启
 *
 */
internal object DeviceSettingViewModelLiveCanRtDataClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
