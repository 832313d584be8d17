/*
 * A suspend function object with the shape of a flow body: when invoked with a collector, it
 * fetches one page of axis messages for a device through the repository's API and passes the
 * response on only if it reports success. A failed response leads to no emission at all, so the
 * collector receives nothing.
 */
package com.belravex.module.message.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.message.net.bean.AxisMessageRes
import kotlinx.coroutines.flow.FlowCollector

internal class MessageBaseRepositoryGetMessageAxisListClosure2(
    private val pageNum: Int,
    private val pageSize: Int,
    private val repository: MessageBaseRepository,
    private val deviceId: String
) : suspend (FlowCollector<BaseCall<List<AxisMessageRes>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<List<AxisMessageRes>>>) {
        // Paging goes to the API as a two-key immutable map, e.g. pageNum 1 and pageSize 20.
        val map = ImmutableMap.of<String, Int>(
            "pageNum", pageNum,
            "pageSize", pageSize
        )
        // Suspends until the call returns, and any exception it throws leaves invoke before
        // anything is emitted.
        val messageRes: BaseCall<List<AxisMessageRes>> = repository.mApi.getMessageAxisList(deviceId, map)
        // Only successful responses are emitted
        if (messageRes.isSuccess()) {

            collector.emit(messageRes)
        }

    }
}
