/*
 * Collector for scene-detail responses: on success it posts the data to sceneDetailData, even when
 * that data is null, and failed responses are dropped silently.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.scene.net.bean.FamilySceneReq
import kotlinx.coroutines.flow.FlowCollector

internal class SceneViewModelGetSceneDetailClosure1x2(private val viewModel: SceneViewModel) :
    FlowCollector<BaseCall<FamilySceneReq>> {
    override suspend fun emit(value: BaseCall<FamilySceneReq>) {
        if (value.success) {
            viewModel.sceneDetailData.postValue(value.data)
        }
    }
}
