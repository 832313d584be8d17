/*
 * Each call builds a new MutableLiveData starting at 0, so callers never share one instance.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import androidx.lifecycle.MutableLiveData

/**
 * 当前发送的代码
 */
internal object InfraredAirConditionActivityLiveCurCodeDataClosure2: Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData(0)
    }

}
