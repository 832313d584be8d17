/*
 * Error handler for the scene-detail flow: logs the exception message, which may be null, under
 * the getSceneDetail tag and emits nothing to the collector.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.XLog
import com.belravex.module.scene.net.bean.FamilySceneReq
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取场景详情失败
 */
internal class SceneViewModelGetSceneDetailClosure1x1 :
    suspend (FlowCollector<BaseCall<FamilySceneReq>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseCall<FamilySceneReq>>, e: Throwable) {
        XLog.e("getSceneDetail", e.message)
    }
}
