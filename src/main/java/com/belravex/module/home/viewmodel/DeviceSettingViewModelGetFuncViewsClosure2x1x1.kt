/*
 * Resumes a waiting coroutine with the funcItems of an emitted view result. It resumes with an
 * empty list instead when the call failed, the data is null, or funcItems is null or empty, so the
 * caller never receives null.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.DeviceViewRes

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceSettingViewModelGetFuncViewsClosure2x1x1(
    private val coroutine: CancellableContinuation<List<DeviceViewRes.FuncViewRes>>
) : FlowCollector<BaseCall<DeviceViewRes>> {

    override suspend fun emit(value: BaseCall<DeviceViewRes>) {
        val data = value.data
        val items = data?.funcItems
        if (value.isSuccess() && items != null && items.isNotEmpty()) {
            coroutine.resumeWith(Result.success(items))
        } else {
            coroutine.resumeWith(Result.success(emptyList()))
        }
    }

}
