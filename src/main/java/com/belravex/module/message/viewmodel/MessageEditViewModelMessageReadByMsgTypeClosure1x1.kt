/*
 * Supplies an error handler with the signature Flow.catch takes; it emits no fallback value, so
 * collection simply ends.
 */
package com.belravex.module.message.viewmodel

import com.belravex.cosco.common.di.BaseCall

import kotlinx.coroutines.flow.FlowCollector

internal class MessageEditViewModelMessageReadByMsgTypeClosure1x1 : suspend (FlowCollector<BaseCall<Any>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseCall<Any>>, e: Throwable) {
        // errors from the upstream flow are swallowed
    }
}
