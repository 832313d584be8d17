/*
 * Handles the result of a function-detail update: on success it writes the given name, image and
 * disabled flag into each matching entry of the view model's function list, posts that list again
 * and calls the callback with the name. On failure it posts the error message instead.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceControlViewModelUpdateFuncDetailClosure2x1<T>(
    private val viewModel: DeviceControlViewModel,
    private val block: (String?) -> Unit,
    private val name: String?,
    private val funcUuid: String?,
    private val img: String?,
    private val isDisable: Int?
) : FlowCollector<BaseCall<Any>> {
    override suspend fun emit(value: BaseCall<Any>) {
        if (value.isSuccess()) {
            // Apply the changed fields to the matching function and republish the list
            viewModel.liveDeviceFuncsData.value?.takeIf { it.isNotEmpty() }?.let { funcList ->
                funcList.forEach { func ->
                    if (func.funcUuid == funcUuid) {
                        // A null argument leaves that field as it was.
                        name?.let { func.funcName = it }
                        img?.let { func.funcImg = it }
                        isDisable?.let { func.isDisabled = it }
                    }
                }

                // The posted list is new, but its items are the same objects changed above.
                viewModel.liveDeviceFuncsData.postValue(funcList.toMutableList())
            }

            // This runs on success even when the list was null or empty.
            block(name)
        } else {
            viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.ERROR, value.msg))
        }
    }
}
