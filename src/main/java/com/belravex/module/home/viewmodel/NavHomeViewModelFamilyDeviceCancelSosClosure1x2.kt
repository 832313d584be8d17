/*
 * Collects BaseCall<Any> values in a single stateless object, checking isSuccess on each emitted
 * call.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

internal object NavHomeViewModelFamilyDeviceCancelSosClosure1x2 : FlowCollector<BaseCall<Any>> {
    override suspend fun emit(call: BaseCall<Any>) {
        if (call.isSuccess()) {

        }
    }
}
