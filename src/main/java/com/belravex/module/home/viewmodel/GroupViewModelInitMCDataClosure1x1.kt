/*
 * Collects the multi-control switch list and posts it to liveMultiControlSwData when the call
 * succeeds with a non-empty list.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.MultiControlSwitchRes
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class GroupViewModelInitMCDataClosure1x1<T>(private val viewModel: GroupViewModel) :
    FlowCollector<BaseCall<List<MultiControlSwitchRes>>> {
    override suspend fun emit(value: BaseCall<List<MultiControlSwitchRes>>) {
        if (value.isSuccess()) {
            val swList = value.data
            if (!swList.isNullOrEmpty()) {
                viewModel.liveMultiControlSwData.postValue(
                    swList.toMutableList()
                )
                // Returning here skips the error post below. That post covers both a failed call
                // and a success with null or empty data, and uses value.msg either way.
                return
            }
        }
        viewModel.liveCallData.postValue(
            CallData(
                status = CallData.Status.ERROR,
                message = value.msg
            )
        )
    }
}
