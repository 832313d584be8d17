/*
 * Serves as the catch handler for a flow whose caller is suspended on a map result, so that an
 * error ends the wait.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceControlViewModelGetDevicePropertyLastClosure2x1x1(
    private val coroutine: CancellableContinuation<Map<String, Any?>?>
) : suspend (FlowCollector<BaseCall<Map<String, Any?>?>>, Throwable) -> Unit {

    // When the flow fails, the waiting caller is resumed with null.
    override suspend operator fun invoke(collector: FlowCollector<BaseCall<Map<String, Any?>?>>, e: Throwable) {
        // Neither the exception nor the collector is used, so the caller gets the same null as a
        // successful response with no data.
        coroutine.resume(null)
    }
}
