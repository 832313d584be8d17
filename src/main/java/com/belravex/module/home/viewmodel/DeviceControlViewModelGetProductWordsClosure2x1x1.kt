/*
 * Serves as the catch handler for a flow whose caller is suspended on a list of function words, so
 * that an error ends the wait.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.FuncWordsRes
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceControlViewModelGetProductWordsClosure2x1x1(
    private val coroutine: CancellableContinuation<List<FuncWordsRes>?>
) : suspend (FlowCollector<BaseCall<List<FuncWordsRes>?>>, Throwable) -> Unit {

    // When the flow fails, the waiting caller is resumed with null.
    override suspend operator fun invoke(collector: FlowCollector<BaseCall<List<FuncWordsRes>?>>, e: Throwable) {
        // The exception is discarded. Callers must treat null as "no words available", whether the
        // request failed or returned no data.
        coroutine.resume(null)
    }
}
