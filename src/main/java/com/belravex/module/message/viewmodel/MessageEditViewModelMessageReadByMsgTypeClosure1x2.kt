/*
 * Wraps a callback as a FlowCollector so each BaseCall a collected flow emits reaches the callback
 * as is.
 */
package com.belravex.module.message.viewmodel

import com.belravex.cosco.common.di.BaseCall

import kotlinx.coroutines.flow.FlowCollector

internal class MessageEditViewModelMessageReadByMsgTypeClosure1x2(private val block: (BaseCall<Any>) -> Unit) : FlowCollector<BaseCall<Any>> {

    override suspend fun emit(value: BaseCall<Any>) {
        block(value)
    }
}
