/*
 * Turns each BaseCall emitted by a flow into a SUCCESS or ERROR CallData posted on the view
 * model's liveCallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.FlowCollector

internal class DoorLockViewModelUpdateDoorLockSignClosure2x1<T>(
    private val block: () -> Unit,
    private val model: DoorLockViewModel
) : FlowCollector<BaseCall<*>> {
    override suspend fun emit(value: BaseCall<*>) {
        if (value.isSuccess()) {
            // Runs before the post, so its side effects happen before observers see SUCCESS.
            block()
            model.liveCallData.postValue(
                CallData(
                    CallData.Status.SUCCESS,
                    "更新成功"
                )
            )
        } else {
            // The error text is the call's own msg.
            model.liveCallData.postValue(
                CallData(
                    CallData.Status.ERROR,
                    value.msg
                )
            )
        }
    }
}
