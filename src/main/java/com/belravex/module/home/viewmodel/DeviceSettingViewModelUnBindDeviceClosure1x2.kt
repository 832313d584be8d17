/*
 * Collects unbind-device results, passing successes to a callback and posting failures to the view
 * model's error LiveData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 删除设备绑定
 */
internal class DeviceSettingViewModelUnBindDeviceClosure1x2<T>(
    private val block: (BaseCall<Any>) -> Unit,
    private val viewModel: DeviceSettingViewModel,
) : FlowCollector<BaseCall<T>> {
    override suspend fun emit(call: BaseCall<T>) {
        if (call.isSuccess()) {
            block(call as BaseCall<Any>)
        } else {
            // The failure text is the fixed prefix plus the server message, with no code.
            viewModel.liveErrorData.postValue(CallData(CallData.Status.ERROR, "删除失败:" + call.msg))
        }
    }
}
