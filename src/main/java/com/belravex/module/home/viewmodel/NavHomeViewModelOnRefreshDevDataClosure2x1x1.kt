/*
 * Flow catch handler that resumes the waiting continuation with null when the device flow fails.
 * The suspended caller gets null instead of a list, and the exception is dropped here.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.resume

internal class NavHomeViewModelOnRefreshDevDataClosure2x1x1(private val coroutine: CancellableContinuation<List<DeviceSimpleRes>?>) :
    suspend (FlowCollector<List<DeviceSimpleRes>>, Throwable) -> Unit {

    override suspend fun invoke(
        devicesFlow: FlowCollector<List<DeviceSimpleRes>>,
        exception: Throwable
    ) {
        coroutine.resume(null)
    }

}
