/*
 * Places the new name and the target uuid together in one request map for
 * mApi.updateFamilyHouseName and emits its single reply to the collector.
 */
package com.belravex.module.family.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

// Flow body of FamilyBaseRepository.updateFamilyHouseName: sends the new name and emits the reply.
internal class FamilyBaseRepositoryUpdateFamilyHouseNameClosure2(
    private val name: String,
    private val uuid: String,
    private val repository: FamilyBaseRepository
) : suspend (FlowCollector<BaseCall<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>) {
        // Unlike updateAddress, uuid travels inside the request map here rather than as a separate
        // call argument.
        val request: Map<String, String> = ImmutableMap.of<String, String>("name", name, "uuid", uuid)
        collector.emit(
            repository.mApi.updateFamilyHouseName(request)
        )
    }
}
