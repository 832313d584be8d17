/*
 * Collects a BaseCall result for the view model. Success posts a SUCCESS CallData with the
 * unbind-success string, then runs the caller's block. Failure posts an ERROR CallData instead.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.R
import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceSlotViewModelUnbindDeviceSlotClosure1x2(private val viewModel: DeviceSlotViewModel, private val block: () -> Unit) :
    FlowCollector<BaseCall<DeviceSlotBindRes>> {
    override suspend fun emit(value: BaseCall<DeviceSlotBindRes>) {
        // postValue lets either branch update the LiveData from whatever thread the flow emits on.
        if (value.isSuccess()) {
            viewModel.liveCallData.postValue(
                CallData(
                    CallData.Status.SUCCESS,
                    ResUtils.getString(R.string.home_device_unbind_success)
                )
            )

            // The block is handed to launchMain rather than called inline, and it never runs on
            // failure.
            viewModel.launchMain {
                block()
            }
        } else {
            // The error text comes from the call's own msg, not from a string resource.
            viewModel.liveCallData.postValue(
                CallData(
                    CallData.Status.ERROR,
                    value.msg
                )
            )
        }
    }
}
