/*
 * Forwards the scene push list to livePushData on success, and otherwise posts an ERROR CallData
 * with the call's message.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.SceneSimpleRes
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFuncViewModelInitScenePushListClosure1x1(
    private val viewModel: DeviceFuncViewModel
) :
    FlowCollector<BaseCall<List<SceneSimpleRes>>> {
    override suspend fun emit(value: BaseCall<List<SceneSimpleRes>>) {
        if (value.isSuccess()) {
            // value.data is posted as is, so a success with null data sets livePushData to null
            // rather than an empty list.
            viewModel.livePushData.postValue(value.data)
        } else {
            viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, value.msg))
        }
    }
}
