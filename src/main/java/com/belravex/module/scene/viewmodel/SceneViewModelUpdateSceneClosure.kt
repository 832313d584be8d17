/*
 * Runs as a suspend block: logs the request, asks the view model's repository to update scene
 * sceneId with it, then collects the returned flow, sending errors to
 * SceneViewModelUpdateSceneClosure1x1 and each emitted value to
 * SceneViewModelUpdateSceneClosure1x2.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.common.help.XLog
import com.belravex.module.scene.net.bean.FamilySceneReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * 更新场景：调用仓库更新接口并收集返回结果
 */
internal class SceneViewModelUpdateSceneClosure(
    private val sceneRequest: FamilySceneReq,
    private val viewModel: SceneViewModel,
    private val sceneId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        XLog.d("updateScene", "$sceneRequest")
        val repository = viewModel.mRepository.updateScene(sceneId, sceneRequest)
        repository

            .catch(SceneViewModelUpdateSceneClosure1x1())

            .collect(SceneViewModelUpdateSceneClosure1x2(viewModel))

    }
}
