/*
 * Wraps familyName in a one-entry request map, passes it to the repository's mApi.addFamily and
 * emits that one reply to the collector.
 */
package com.belravex.module.family.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

// Flow body of FamilyBaseRepository.addFamily: sends the request and emits the reply.
internal class FamilyBaseRepositoryAddFamilyClosure2(
    private val familyName: String,
    private val repository: FamilyBaseRepository
) : suspend (FlowCollector<BaseCall<String>>) -> Unit {

    /**
     * Each invoke sends one request and emits exactly one value. If addFamily throws, nothing is
     * emitted and the exception propagates out of invoke.
     */
    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>) {
        val request: Map<String, String> = ImmutableMap.of<String, String>("familyName", familyName)
        collector.emit(repository.mApi.addFamily(request))
    }
}
