package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.resume

internal class NavHomeViewModelOnRefreshDevDataClosure2x1x2(private val coroutine: CancellableContinuation<MutableList<DeviceSimpleRes>>) :
    FlowCollector<MutableList<DeviceSimpleRes>> {

    override suspend fun emit(value: MutableList<DeviceSimpleRes>) {
        coroutine.resume(value)
    }

}
