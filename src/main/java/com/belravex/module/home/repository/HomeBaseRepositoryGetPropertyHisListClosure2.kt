/*
 * Fetches one page of a device's property history for the given codes through the repository's API
 * and emits the result once per invocation.
 */
package com.belravex.module.home.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.PropertyRes
import kotlinx.coroutines.flow.FlowCollector

internal class HomeBaseRepositoryGetPropertyHisListClosure2(
    private val codes: Array<String>,
    private val pageNum: Int,
    private val pageSize: Int,
    private val repository: HomeBaseRepository,
    private val deviceId: String
) : suspend (FlowCollector<BaseCall<List<PropertyRes>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<List<PropertyRes>>>) {
        val requestBody = ImmutableMap.of(
            "codes", listOf(*codes),
            "pageNum", pageNum,
            "pageSize", pageSize
        )
        val baseCall = repository.mApi
            .getPropertyHisList(deviceId, requestBody)
        // Failed responses too, for the caller to show their message
        collector.emit(baseCall)
    }
}
