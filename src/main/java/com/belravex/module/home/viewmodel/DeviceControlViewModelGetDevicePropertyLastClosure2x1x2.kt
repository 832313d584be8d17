/*
 * Collects the response for a caller that is suspended on a map result and hands back only its
 * data.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceControlViewModelGetDevicePropertyLastClosure2x1x2(
    private val coroutine: CancellableContinuation<Map<String, Any?>?>
) :FlowCollector<BaseCall<Map<String, Any?>?>> {

    override suspend fun emit(call: BaseCall<Map<String, Any?>?>) {
        // Success is not checked here. A continuation can be resumed only once, so the flow must
        // emit a single value.
        coroutine.resume(call.data)
    }
}
