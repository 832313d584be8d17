/*
 * Applies a confirmed edit to the function detail held in liveFuncData: on success, each non-null
 * argument overwrites its field and the bean is reposted with a device event; on failure, an ERROR
 * CallData is posted.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFuncViewModelUpdateFuncDetailClosure1x1(
    private val viewModel: DeviceFuncViewModel,
    private val img: String?,
    private val name: String?,
    private val isDisable: Int?
) : FlowCollector<BaseCall<Any>> {
    override suspend fun emit(value: BaseCall<Any>) {
        if (value.isSuccess()) {
            // With no current value, a success changes nothing and sends no event; the bean is
            // edited in place, so observers get the same instance.
            viewModel.liveFuncData.value?.let { bean ->
                img?.let { bean.functionUserImg = img }
                name?.let { bean.functionUserName = name }
                isDisable?.let { bean.isDisabled = isDisable }
                viewModel.liveFuncData.postValue(bean)
                bean.deviceId?.let { sendEvent(EventDeviceOP(it)) }
            }
        } else {
            viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, value.msg))
        }
    }
}
