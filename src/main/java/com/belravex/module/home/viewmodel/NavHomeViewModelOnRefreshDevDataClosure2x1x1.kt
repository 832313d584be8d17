package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.resume

internal class NavHomeViewModelOnRefreshDevDataClosure2x1x1(private val coroutine: CancellableContinuation<MutableList<DeviceSimpleRes>?>) {

    suspend operator fun invoke(
        devicesFlow: FlowCollector<MutableList<DeviceSimpleRes>>,
        exception: Throwable
    ) {
        coroutine.resume(null)
    }

}
