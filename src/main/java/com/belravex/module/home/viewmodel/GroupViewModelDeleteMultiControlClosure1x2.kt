/*
 * Collects the multi-control delete result and reports it twice: as a Boolean to the caller's
 * block, and as a SUCCESS or ERROR CallData on liveCallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class GroupViewModelDeleteMultiControlClosure1x2<T>(
    private val block: (Boolean) -> Unit,
    private val viewModel: GroupViewModel
) : FlowCollector<BaseCall<*>> {
    override suspend fun emit(value: BaseCall<*>) {
        if (value.isSuccess()) {
            // In both branches block runs before the post, so the caller sees the result first.
            block(true)
            viewModel.liveCallData.postValue(
                CallData(
                    status = CallData.Status.SUCCESS,
                    message = "删除成功"
                )
            )
        } else {
            block(false)
            // On failure the message is the server's msg rather than the fixed success text.
            viewModel.liveCallData.postValue(
                CallData(
                    status = CallData.Status.ERROR,
                    message = value.msg
                )
            )
        }
    }
}
