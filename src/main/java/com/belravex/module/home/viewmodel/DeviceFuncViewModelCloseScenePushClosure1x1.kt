/*
 * Collects a BaseCall whose payload is ignored: a failed call posts an ERROR CallData with its
 * message to liveCallData, and a success does nothing.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFuncViewModelCloseScenePushClosure1x1(
    private val viewModel: DeviceFuncViewModel
) : FlowCollector<BaseCall<*>> {
    override suspend fun emit(value: BaseCall<*>) {
        if (!value.isSuccess()) {
            viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, value.msg))
        }
    }
}
