/*
 * Has the shape of a flow catch action, taking the collector and the throwable. The body neither
 * emits nor rethrows, so the collector receives no fallback value.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.DeviceSlotBindRes

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceSettingViewModelGetDeviceSlotListClosure2x1x1 :
    suspend (FlowCollector<BaseCall<List<DeviceSlotBindRes>>>, Throwable) -> Unit {
    // Flow errors are swallowed.
    override suspend fun invoke(
        collector: FlowCollector<BaseCall<List<DeviceSlotBindRes>>>,
        e: Throwable
    ) {
    }

}
