/*
 * Collects slot-unbind results and posts a SUCCESS or ERROR CallData to the view model's error
 * LiveData. Only on success does it schedule the caller's callback through launchMain on the view
 * model.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.R
import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 解绑设备插槽
 */
internal class DeviceSettingViewModelUnbindDeviceSlotClosure1x2<T>(
    private val viewModel: DeviceSettingViewModel,
    private val block: () -> Unit
) : FlowCollector<BaseCall<DeviceSlotBindRes>> {
    override suspend fun emit(call: BaseCall<DeviceSlotBindRes>) {
        if (call.isSuccess()) {
            // The success message is posted before the callback is scheduled.
            viewModel.liveErrorData.postValue(
                CallData(
                    CallData.Status.SUCCESS,
                    ResUtils.getString(R.string.home_device_unbind_success)
                )
            )
            viewModel.launchMain {
                block()
            }
        } else {
            // Unlike the device and group unbind collectors, the failure text is the bare server
            // message with no prefix.
            viewModel.liveErrorData.postValue(
                CallData(
                    CallData.Status.ERROR,
                    call.msg
                )
            )
        }
    }
}
