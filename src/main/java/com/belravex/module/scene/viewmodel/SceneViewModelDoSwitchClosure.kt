/*
 * Switches a scene on or off in a coroutine. isOpen picks the repository's openScene or closeScene
 * flow, and each result is posted to switchSuccess and then shown as a toast. Errors are only
 * logged under the matching tag and post nothing.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.help.XLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class SceneViewModelDoSwitchClosure(
    private val isOpen: Boolean,
    private val viewModel: SceneViewModel,
    private val sceneId: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!isOpen) {
            // sceneId.toString() turns a null id into the text "null" instead of failing.
            viewModel.mRepository
                .closeScene(sceneId.toString())
                .catch { e -> XLog.e("closeScene", e.message) }
                .collect { call ->
                    viewModel.switchSuccess.postValue(call.success)
                    // The flag is posted before the toast. A failed call posts false and shows the
                    // server message.
                    toast(if (call.success) "关闭情景成功" else call.msg)
                }
        } else {
            viewModel.mRepository
                .openScene(sceneId.toString())
                .catch { e -> XLog.e("openScene", e.message) }
                .collect { call ->
                    viewModel.switchSuccess.postValue(call.success)
                    toast(if (call.success) "打开情景成功" else call.msg)
                }
        }
    }
}
