/*
 * Error handler for the scene-data flow: it logs the exception message and posts an ERROR CallData
 * to model.livecallData, emitting nothing, so the flow ends after the failure.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.net.bean.SceneSimpleRes
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.FlowCollector

class NavHomeViewModelOnRefreshSceneDataClosure1x1(
    private val model: NavHomeViewModel
) : suspend (FlowCollector<List<SceneSimpleRes>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<List<SceneSimpleRes>>,
        e: Throwable
    ) {
        XLog.d("jdoe", "${model.javaClass.simpleName} onRefreshSceneData catch:${e.message}")
        // A null message becomes the text "null" through toString.
        model.livecallData.postValue(CallData(status = CallData.Status.ERROR, message = e.message.toString()))
    }
}
