/*
 * Error handler for the group-creation flow: it turns any thrown exception into an ERROR CallData
 * posted to the view model's liveCallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class GroupViewModelCreateGroupClosure1x2(private val viewModel: GroupViewModel) :
    suspend (FlowCollector<BaseCall<Int>>, Throwable) -> Unit {
    override suspend fun invoke(flow: FlowCollector<BaseCall<Int>>, throwable: Throwable) {
        // A null exception message becomes the text "null" through toString().
        viewModel.liveCallData.postValue(
            CallData(
                status = CallData.Status.ERROR,
                message = throwable.message.toString()
            )
        )
    }
}
