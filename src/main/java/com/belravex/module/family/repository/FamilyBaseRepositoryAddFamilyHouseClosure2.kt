/*
 * Packs familyUuid and name into a two-entry request map, calls the repository's
 * mApi.addFamilyHouse with it and emits the one reply to the collector.
 */
package com.belravex.module.family.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

// Flow body of FamilyBaseRepository.addFamilyHouse: sends the request and emits the reply.
internal class FamilyBaseRepositoryAddFamilyHouseClosure2(
    private val familyUuid: String,
    private val name: String,
    private val repository: FamilyBaseRepository
) : suspend (FlowCollector<BaseCall<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>) {
        // ImmutableMap keeps insertion order, so the keys follow the argument pairs. The two keys
        // must stay distinct, because ImmutableMap.of throws on a duplicate key.
        val request: Map<String, String> = ImmutableMap.of<String, String>("familyUuid", familyUuid, "name", name)
        collector.emit(
            repository.mApi.addFamilyHouse(request)
        )
    }
}
