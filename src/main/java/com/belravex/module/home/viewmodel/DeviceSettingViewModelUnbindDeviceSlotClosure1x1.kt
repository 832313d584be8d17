/*
 * Supplies an error handler for the slot-unbind flow that swallows every exception.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.DeviceSlotBindRes

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceSettingViewModelUnbindDeviceSlotClosure1x1 :
    suspend (FlowCollector<BaseCall<DeviceSlotBindRes>>, Throwable) -> Unit {
    /**
     * Nothing is emitted or posted, so a failure leaves observers unchanged.
     */
    override suspend fun invoke(collector: FlowCollector<BaseCall<DeviceSlotBindRes>>, e: Throwable) {
        // 忽略异常
    }
}
