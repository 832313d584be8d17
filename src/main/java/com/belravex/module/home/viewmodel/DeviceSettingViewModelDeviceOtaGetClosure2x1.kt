/*
 * Handles an emitted call result carrying DeviceOtaGetRes entries for DeviceSettingViewModel. On
 * success, it passes the list to the callback through launchMain and posts it to liveOtaData. On
 * failure, it posts an ERROR CallData with the call's message to liveErrorData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.DeviceOtaGetRes
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceSettingViewModelDeviceOtaGetClosure2x1(
    private val model: DeviceSettingViewModel,
    private val block: (List<DeviceOtaGetRes>) -> Unit
) : FlowCollector<BaseCall<List<DeviceOtaGetRes>>> {

    override suspend fun emit(value: BaseCall<List<DeviceOtaGetRes>>) {
        if (value.isSuccess()) {
            // Null data on success becomes an empty list, so the callback and liveOtaData are
            // still both given a value.
            val data = value.data?: listOf()
            model.launchMain {
                block(data)
            }
            model.liveOtaData.postValue(data)
        } else {
            model.liveErrorData.postValue(CallData(CallData.Status.ERROR, value.msg))
        }
    }
}
