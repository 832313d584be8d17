/*
 * Collector for scene update results: it always shows a toast, either the success text or the
 * server msg, and then posts the success flag to addSceneSuccess.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

internal class SceneViewModelUpdateSceneClosure1x2(private val viewModel: SceneViewModel) :
    FlowCollector<BaseCall<String>> {
    override suspend fun emit(value: BaseCall<String>) {
        toast(if (value.success) "场景更新成功" else value.msg)
        viewModel.addSceneSuccess.postValue(value.success)
    }
}
