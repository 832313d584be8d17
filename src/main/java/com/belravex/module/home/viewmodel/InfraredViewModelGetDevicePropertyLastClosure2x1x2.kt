/*
 * Collects the latest-device-property result and resumes the suspended caller with its data map,
 * which may be null. The call's success status is not checked here.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

internal class InfraredViewModelGetDevicePropertyLastClosure2x1x2(private val coroutine: CancellableContinuation<Map<String, Any>?>) : FlowCollector<BaseCall<Map<String, Any>>> {
    override suspend fun emit(it: BaseCall<Map<String, Any>>) {
        coroutine.resume(it.data)
    }
}
