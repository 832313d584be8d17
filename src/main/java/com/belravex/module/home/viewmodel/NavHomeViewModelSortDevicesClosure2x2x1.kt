/*
 * Collector that wakes a suspended caller once a BaseCall arrives: a failed result posts an ERROR
 * CallData with its msg, and in both cases the continuation is resumed.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

class NavHomeViewModelSortDevicesClosure2x2x1(
    private val model:NavHomeViewModel,
    private val coroutine: CancellableContinuation<Unit>
) : FlowCollector<BaseCall<Any?>> {
    override suspend fun emit(value: BaseCall<Any?>) {
        if (!value.isSuccess()) {
            model.livecallData.postValue(CallData(CallData.Status.ERROR, value.msg))
        }
        // Resuming the same continuation twice throws, so the source flow must emit only once.
        coroutine.resume(Unit)
    }
}
