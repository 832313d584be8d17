package com.belravex.module.family.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that renames the family identified by [uuid] and emits the call result.
 */
internal class FamilyBaseRepositoryUpdateNameClosure2(
    private val familyName: String,
    private val repository: FamilyBaseRepository,
    private val uuid: String
) : suspend (FlowCollector<BaseCall<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>) {
        val map = ImmutableMap.of<String, String>("familyName", familyName)
        collector.emit(repository.mApi.updateName(uuid, map))
    }
}
