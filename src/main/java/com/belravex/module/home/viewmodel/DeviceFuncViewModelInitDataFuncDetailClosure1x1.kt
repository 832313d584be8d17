/*
 * Stores the function detail in liveFuncData when the call succeeds with data. A success with null
 * data and any failure both post an ERROR CallData to liveCallData: the first with a fixed
 * message, the second with the call's own message.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFuncViewModelInitDataFuncDetailClosure1x1(
    private val viewModel: DeviceFuncViewModel
) :
    FlowCollector<BaseCall<FamilyDeviceInfoRes.DeviceFuncInfoRes>> {
    override suspend fun emit(value: BaseCall<FamilyDeviceInfoRes.DeviceFuncInfoRes>) {
        if (value.isSuccess()) {
            value.data?.let {
                viewModel.liveFuncData.postValue(it)
            } ?: kotlin.run {
                viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, "数据为空"))
            }
        } else {
            viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, value.msg))
        }
    }
}
