/*
 * Handles the OTA lookup result for DeviceFuncViewModel. On success, the list (or an empty list
 * when data is null) goes both to the caller's block, run through launchMain, and to liveOtaData.
 * On failure, an ERROR CallData with the call's message is posted.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.DeviceOtaGetRes
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFuncViewModelDeviceOtaGetClosure2x1(
    val viewModel: DeviceFuncViewModel,
    private val block: (List<DeviceOtaGetRes>) -> Unit
) :
    FlowCollector<BaseCall<List<DeviceOtaGetRes>>> {
    override suspend fun emit(value: BaseCall<List<DeviceOtaGetRes>>) {
        if (value.isSuccess()) {
            val data = value.data ?: emptyList()
            viewModel.launchMain {
                block.invoke(data)
            }
            viewModel.liveOtaData.postValue(data)
        } else {
            viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, value.msg))
        }
    }
}
