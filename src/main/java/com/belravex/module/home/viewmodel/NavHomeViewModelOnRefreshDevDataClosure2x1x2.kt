/*
 * Flow collector that resumes the waiting continuation with the emitted device list. The upstream
 * must emit at most once, because resuming the same continuation a second time throws.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.resume

internal class NavHomeViewModelOnRefreshDevDataClosure2x1x2(private val coroutine: CancellableContinuation<List<DeviceSimpleRes>?>) :
    FlowCollector<List<DeviceSimpleRes>> {

    override suspend fun emit(value: List<DeviceSimpleRes>) {
        coroutine.resume(value)
    }

}
