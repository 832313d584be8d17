/*
 * Coroutine body that turns a scene's push on or off through the view model's repository and
 * reports the outcome. The callback gets true only for a successful result; an exception or a
 * failed result gives false, and only a failed result also posts an error to the view model.
 */
package com.belravex.module.home.viewmodel

import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class GroupViewModelOpenOrCloseScenePushClosure(
    private val isOpen: Boolean,
    private val viewModel: GroupViewModel,
    private val sceneId: String,
    private val block: (isCheck: Boolean) -> Unit
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = if (!isOpen) {
            viewModel.repository.closeScenePush(sceneId)
        } else {
            viewModel.repository.openScenePush(sceneId)
        }
        // catch handles only exceptions from the repository flow upstream; an exception thrown by
        // block during collect is not caught here.
        flow.catch {
            block.invoke(false)
        }
            .collect {
                if (it.isSuccess()) {
                    block.invoke(true)
                } else {
                    block.invoke(false)
                    viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, it.msg))
                }
            }
    }
}
