/*
 * Handles each single-scene delete result by showing a toast and notifying the view model only
 * when the call succeeds.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

/** Collects the delete-scene result. */
class SceneViewModelDeleteSceneClosure1x2(
    private val viewModel: SceneViewModel,
) : FlowCollector<BaseCall<String>> {

    override suspend fun emit(call: BaseCall<String>) {
        toast(if (call.success) "删除场景成功" else call.msg)
        // Failures post nothing, so observers only ever receive true from here.
        if (call.success) {
            viewModel.deleteSceneSuccess.postValue(call.success)
        }
    }
}
