/*
 * Resumes a waiting coroutine with the data of an emitted call result. isSuccess is not checked,
 * so a failed call hands back whatever data it holds, null included.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceSettingViewModelGetDevicePropertyLastClosure2x1x2(
    private val coroutine: CancellableContinuation<Map<String, Any>?>
) : FlowCollector<BaseCall<Map<String, Any>>> {

    override suspend fun emit(value: BaseCall<Map<String, Any>>) {
        coroutine.resumeWith(Result.success(value.data))
    }
}
