/*
 * Implements a suspend function type over a BaseCall<Any> collector and a Throwable, the same
 * shape as the handler Flow.catch accepts.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

internal class NavHomeViewModelFamilyDeviceCancelSosClosure1x1 : suspend (FlowCollector<BaseCall<Any>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<Any>>, e: Throwable) {

    }
}
