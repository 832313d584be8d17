/*
 * Runs the add-scene request in a coroutine. It logs the request, collects the repository flow,
 * shows the success text or the server message, and posts the success flag to the view model.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.help.XLog
import com.belravex.module.scene.net.bean.FamilySceneReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class SceneViewModelAddSceneClosure(
    private val request: FamilySceneReq,
    private val viewModel: SceneViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        XLog.d("addScene", request.toString())
        viewModel.mRepository
            .addScene(request)
            .catch { e -> XLog.e("addScene", e.message) }
            .collect { call ->
                toast(if (call.success) "场景创建成功" else call.msg)
                // A failed call posts false. An exception is only logged and posts nothing.
                viewModel.addSceneSuccess.postValue(call.success)
            }
    }
}
