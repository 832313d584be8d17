/*
 * Builds a request body from the base device, the member device IDs, the family UUID and the group
 * name. It then calls one of two repository API endpoints and emits the resulting BaseCall into
 * the flow collector. No success check is made, so failed responses are emitted as well.
 */
package com.belravex.module.home.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

internal class HomeBaseRepositoryCreateGroupClosure2(
    private val baseDeviceId: String,
    private val deviceIds: Array<String>,
    private val familyUuid: String,
    private val groupName: String,
    private val isControl: Boolean,
    private val repository: HomeBaseRepository
) : suspend (FlowCollector<BaseCall<Int>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<Int>>) {
        val requestBody = ImmutableMap.of(
            "baseDeviceId", baseDeviceId,
            "deviceIds", deviceIds,
            "familyUuid", familyUuid,
            "groupName", groupName
        )
        // A false isControl sends the body to createGroupAdd, and a true isControl sends it to
        // createGroupConfig.
        val baseCall = if (!isControl) {
            repository.mApi.createGroupAdd(requestBody)
        } else {
            repository.mApi.createGroupConfig(requestBody)
        }
        collector.emit(baseCall)
    }
}
