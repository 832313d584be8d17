package com.belravex.module.me.repository

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that emits a fixed message after a one second delay.
 */
internal class MeBaseRepositoryGetDataClosure2 : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        delay(1000)
        collector.emit("数据加载成功")
    }
}
