/*
 * Error handler for the latest-device-property flow. Any thrown error resumes the suspended caller
 * with null, so the caller sees a missing map rather than an exception.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

internal class InfraredViewModelGetDevicePropertyLastClosure2x1x1(private val coroutine: CancellableContinuation<Map<String, Any>?>) : suspend (FlowCollector<BaseCall<Map<String, Any>>>, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<BaseCall<Map<String, Any>>>, e: Throwable) {
        coroutine.resume(null)
    }
}
