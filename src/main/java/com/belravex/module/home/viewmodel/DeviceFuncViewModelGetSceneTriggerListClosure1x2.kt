/*
 * Turns a scene-trigger list result into a callback: success hands block a list, and failure posts
 * an ERROR CallData with the message to liveCallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.SceneSimpleRes
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFuncViewModelGetSceneTriggerListClosure1x2(
    private val block: (List<SceneSimpleRes>) -> Unit,
    private val viewModel: DeviceFuncViewModel
) : FlowCollector<BaseCall<List<SceneSimpleRes>>> {
    override suspend fun emit(value: BaseCall<List<SceneSimpleRes>>) {

        if (value.isSuccess()) {
            // toMutableList gives block its own mutable copy, so changes it makes leave value.data
            // alone; null data becomes an empty list.
            block.invoke(value.data?.toMutableList() ?: mutableListOf())
        } else {
            viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, value.msg))
        }
    }
}
