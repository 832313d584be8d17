/*
 * Returns a new MutableLiveData holding 0 on every call, so each caller gets its own holder.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import androidx.lifecycle.MutableLiveData

/**
 * 设备是否有信号返回
 */
internal object InfraredAirConditionActivityLiveReactionDataClosure2 : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData(0)
    }
}
