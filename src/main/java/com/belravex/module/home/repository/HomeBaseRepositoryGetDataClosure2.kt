/*
 * Suspends for one second, then emits a single fixed text message into the collector and
 * completes.
 */
package com.belravex.module.home.repository

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class HomeBaseRepositoryGetDataClosure2 : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        // Delay is in milliseconds.
        delay(1000)
        collector.emit("数据加载成功")
    }
}
