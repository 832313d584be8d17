/*
 * Error handler for the multi-control delete flow that swallows every exception, so nothing
 * reaches liveCallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall

import kotlinx.coroutines.flow.FlowCollector

internal class GroupViewModelDeleteMultiControlClosure1x1 :
    suspend (FlowCollector<BaseCall<*>>, Throwable) -> Unit {
    override suspend fun invoke(flow: FlowCollector<BaseCall<*>>, throwable: Throwable) {
        // Errors from the flow are ignored.
    }
}
