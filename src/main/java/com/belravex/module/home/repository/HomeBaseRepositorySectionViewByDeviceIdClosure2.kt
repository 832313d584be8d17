package com.belravex.module.home.repository

import com.google.common.collect.ImmutableMap
import com.belravex.module.home.net.bean.SectionViewByDeviceIdRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend function taking a FlowCollector, the shape a flow builder body has; it makes one
 * sectionViewByDeviceId call per collection, scoped to familyUuid.
 */
internal class HomeBaseRepositorySectionViewByDeviceIdClosure2(
    private val deviceId: String,
    private val viewType: String,
    private val repository: HomeBaseRepository,
    private val familyUuid: String
) : suspend (FlowCollector<SectionViewByDeviceIdRes>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SectionViewByDeviceIdRes>) {
        // Device id and view type travel as query parameters, separate from the family uuid
        // argument.
        val params = ImmutableMap.of("deviceId", deviceId, "viewType", viewType)
        val response = repository.mApi.sectionViewByDeviceId(familyUuid,params)
        // Success emits data exactly once; failure emits nothing.
        if (response.isSuccess()) {
            collector.emit(response.data)
        } else {
            // The failure reaches the flow's collector as an error carrying the response message.
            throw Throwable(response.msg)
        }
    }
}
