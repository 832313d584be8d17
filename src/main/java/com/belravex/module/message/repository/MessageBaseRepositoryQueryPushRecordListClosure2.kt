/*
 * Queries the push records for one family and message type through the repository's API when
 * invoked with a flow collector. It emits the response only when it reports success. It sends no
 * paging values, so the single response is all the collector gets, and a failed call gives it
 * nothing.
 */
package com.belravex.module.message.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.message.net.bean.QueryPushRecordListRes
import kotlinx.coroutines.flow.FlowCollector

internal class MessageBaseRepositoryQueryPushRecordListClosure2(
    private val familyUuid: String,
    private val msgType: Int,
    private val repository: MessageBaseRepository
) : suspend (FlowCollector<BaseCall<List<QueryPushRecordListRes>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<List<QueryPushRecordListRes>>>) {
        // The value type is Any because the map mixes a String familyUuid with an Int msgType.
        val map = ImmutableMap.of<String, Any>(
            "familyUuid", familyUuid,
            "msgType", msgType
        )
        // Unlike the other two queries, this one sends every parameter in the map.
        val messageRes: BaseCall<List<QueryPushRecordListRes>> = repository.mApi.queryPushRecordList(map)
        // Only successful responses are emitted
        if (messageRes.isSuccess()) {

            collector.emit(messageRes)
        }

    }
}
