/*
 * Error handler for a flow's catch operator. It ignores the collector and posts an ERROR CallData
 * with the exception's message, which becomes the text "null" when the message is absent.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class GroupViewModelUpdateMultiControlClosure1x1(private val viewModel: GroupViewModel) :
    suspend (FlowCollector<BaseCall<*>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<BaseCall<*>>, e: Throwable) {
        viewModel.liveCallData.postValue(
            CallData(CallData.Status.ERROR, e.message.toString())
        )
    }

}
