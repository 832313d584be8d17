/*
 * Fetches one page of message center entries of a given msgType through the repository's API when
 * invoked with a flow collector. It passes the response to the collector only when isSuccess is
 * true. On failure it emits nothing, and the caller receives no error value from it.
 */
package com.belravex.module.message.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.message.net.bean.MessageCenterRes
import kotlinx.coroutines.flow.FlowCollector

internal class MessageBaseRepositoryGetMessageListClosure2(
    private val pageNum: Int,
    private val pageSize: Int,
    private val repository: MessageBaseRepository,
    private val msgType: String
) : suspend (FlowCollector<BaseCall<List<MessageCenterRes>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<List<MessageCenterRes>>>) {
        // Only the paging values go in the map, and msgType is passed as its own argument.
        val map = ImmutableMap.of<String, Int>(
            "pageNum", pageNum,
            "pageSize", pageSize
        )
        // The call suspends until it returns, and an exception here skips the emit below.
        val messageRes: BaseCall<List<MessageCenterRes>> = repository.mApi.getMessageList(msgType, map)
        // Only successful responses are emitted
        if (messageRes.isSuccess()) {

            collector.emit(messageRes)
        }

    }
}
