package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceSettingViewModelGetDevicePropertyLastClosure2x1x1(
    private val coroutine: CancellableContinuation<Map<String, Any>?>
) : suspend (FlowCollector<BaseCall<Map<String, Any>>>, Throwable) -> Unit {
    // On a flow error the waiting coroutine is resumed with no data.
    override suspend fun invoke(
        collector: FlowCollector<BaseCall<Map<String, Any>>>,
        e: Throwable
    ) {
        coroutine.resumeWith(Result.success(null))
    }

}
