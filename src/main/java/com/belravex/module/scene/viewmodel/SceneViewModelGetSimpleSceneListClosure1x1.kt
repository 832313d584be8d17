/*
 * Error handler for the simple scene list flow: writes the exception message to XLog under the
 * getSimpleSceneList tag and emits no value to the collector.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.XLog
import com.belravex.module.scene.net.bean.SceneListRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取场景简单列表失败
 */
internal class SceneViewModelGetSimpleSceneListClosure1x1 :
    suspend (FlowCollector<BaseCall<List<SceneListRes>>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseCall<List<SceneListRes>>>, e: Throwable) {
        XLog.e("getSimpleSceneList", e.message)
    }
}
