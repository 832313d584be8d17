/*
 * Collects update-device results: a success broadcasts a device event and then a family event, and
 * a failure posts an ERROR to the view model.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新设备
 */
internal class DeviceSettingViewModelUpdateDeviceClosure1x1<T>(
    private val deviceId: String?,
    private val viewModel: DeviceSettingViewModel
) : FlowCollector<BaseCall<T>> {

    override suspend fun emit(call: BaseCall<T>) {
        if (call.isSuccess()) {
            sendEvent(EventDeviceOP(deviceId))
            sendEvent(EventFamilyOP())
        } else {
            // The message is the code and the text joined by a space; for example, code 500 with
            // msg timeout gives "500 timeout".
            viewModel.liveErrorData.postValue(CallData(CallData.Status.ERROR, "${call.code} ${call.msg}"))
        }
    }
}
