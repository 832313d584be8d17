/*
 * Collector for simple scene list responses: on success it posts the list, or an empty list when
 * data is null, so this path never posts null.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.scene.net.bean.SceneListRes
import kotlinx.coroutines.flow.FlowCollector

internal class SceneViewModelGetSimpleSceneListClosure1x2(private val viewModel: SceneViewModel) :
    FlowCollector<BaseCall<List<SceneListRes>>> {
    override suspend fun emit(value: BaseCall<List<SceneListRes>>) {
        if (value.success) {
            viewModel.simpleSceneListData.postValue(value.data ?: ArrayList())
        }
    }
}
