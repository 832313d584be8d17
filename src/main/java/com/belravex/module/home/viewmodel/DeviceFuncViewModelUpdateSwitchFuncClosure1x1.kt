package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall

import kotlinx.coroutines.flow.FlowCollector

// Ignores errors thrown by the switch request flow
internal class DeviceFuncViewModelUpdateSwitchFuncClosure1x1 : suspend (FlowCollector<BaseCall<*>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseCall<*>>, cause: Throwable) = Unit
}
