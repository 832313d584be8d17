/*
 * Turns each batch-delete result into a toast and, on success, a signal for the view model's
 * observers.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

/** Collects the batch-delete result. */
class SceneViewModelDeleteSceneBatchClosure1x2(
    private val viewModel: SceneViewModel,
) : FlowCollector<BaseCall<String>> {

    override suspend fun emit(call: BaseCall<String>) {
        toast(if (call.success) "批量删除场景成功" else "批量删除场景失败")
        // Only success is posted, always as true. A failure shows the fixed failure text and posts
        // nothing.
        if (call.success) {
            viewModel.deleteSceneBatchSuccess.postValue(true)
        }
    }
}
