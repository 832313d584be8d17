/*
 * Collector for the scene-data flow that logs each emitted scene list and passes it unchanged to
 * block, posting no status of its own.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.net.bean.SceneSimpleRes
import kotlinx.coroutines.flow.FlowCollector

class NavHomeViewModelOnRefreshSceneDataClosure1x2(
    private val model: NavHomeViewModel,
    private val block: (List<SceneSimpleRes>) -> Unit
):FlowCollector<List<SceneSimpleRes>> {
    override suspend fun emit(list: List<SceneSimpleRes>) {
        XLog.d(
            "jdoe",
            "${model.javaClass.simpleName} onRefreshSceneData list: $list"
        )
        block(list)
    }
}
