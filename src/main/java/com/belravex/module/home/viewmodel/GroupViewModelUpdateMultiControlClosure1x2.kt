/*
 * Collects update results. A successful call passes true to the callback and posts a SUCCESS
 * CallData with fixed text. Any other result passes false and posts an ERROR CallData with the
 * call's message. The callback always runs before the post.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class GroupViewModelUpdateMultiControlClosure1x2(
    private val block: (Boolean) -> Unit,
    private val viewModel: GroupViewModel
) : FlowCollector<BaseCall<*>> {

    override suspend fun emit(call: BaseCall<*>) {
        if (call.isSuccess()) {
            block.invoke(true)
            viewModel.liveCallData.postValue(
                CallData(CallData.Status.SUCCESS, "更新成功")
            )
        } else {
            block.invoke(false)
            viewModel.liveCallData.postValue(
                CallData(CallData.Status.ERROR, call.msg)
            )
        }
    }

}
