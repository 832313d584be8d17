/*
 * Turns a switch list result into a callback: success hands block a list, and failure posts an
 * ERROR CallData with the message to liveCallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.HouseFuncRes
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFuncViewModelGetSwitchListClosure1x2(
    private val block: (List<HouseFuncRes>) -> Unit,
    private val viewModel: DeviceFuncViewModel
) : FlowCollector<BaseCall<List<HouseFuncRes>>> {
    override suspend fun emit(value: BaseCall<List<HouseFuncRes>>) {

        if (value.isSuccess()) {
            // block gets a mutable copy rather than value.data itself, and null data becomes an
            // empty list.
            block.invoke(value.data?.toMutableList() ?: mutableListOf())
        } else {
            viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, value.msg))
        }
    }
}
