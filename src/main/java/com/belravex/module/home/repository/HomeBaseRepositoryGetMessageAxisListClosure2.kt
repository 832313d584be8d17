/*
 * Requests one page of axis messages for a device through the repository's API and emits the
 * returned call result once to the collector, each time the block is invoked.
 */
package com.belravex.module.home.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.AxisMessageRes
import kotlinx.coroutines.flow.FlowCollector

internal class HomeBaseRepositoryGetMessageAxisListClosure2(
    private val pageNum: Int,
    private val pageSize: Int,
    private val repository: HomeBaseRepository,
    private val deviceId: String
) : suspend (FlowCollector<BaseCall<List<AxisMessageRes>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<List<AxisMessageRes>>>) {
        // Page values go in as given, so pageNum 1 with pageSize 20 sends exactly those two
        // numbers.
        val requestBody = ImmutableMap.of(
            "pageNum", pageNum,
            "pageSize", pageSize
        )
        val baseCall = repository.mApi
            .getMessageAxisList(deviceId, requestBody)
        // Failed responses too, for the caller to show their message
        collector.emit(baseCall)
    }
}
