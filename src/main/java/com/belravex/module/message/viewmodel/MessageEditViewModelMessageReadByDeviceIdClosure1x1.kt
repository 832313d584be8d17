/*
 * Adapts a plain callback into a FlowCollector, handing each emitted BaseCall value to the
 * callback unchanged.
 */
package com.belravex.module.message.viewmodel

import com.belravex.cosco.common.di.BaseCall

import kotlinx.coroutines.flow.FlowCollector

internal class MessageEditViewModelMessageReadByDeviceIdClosure1x1(private val block: (BaseCall<Any>) -> Unit) : FlowCollector<BaseCall<Any>> {

    override suspend fun emit(value: BaseCall<Any>) {
        block(value)
    }
}
