package com.belravex.module.family.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that sends a member's admin flag update and emits the call result.
 */
internal class FamilyBaseRepositoryUpdateMemberClosure2(
    private val isAdmin: Int,
    private val memberUuid: String,
    private val repository: FamilyBaseRepository
) : suspend (FlowCollector<BaseCall<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>) {
        val map =
            ImmutableMap.of<String, Any>("isAdmin", isAdmin, "memberUuid", memberUuid)
        collector.emit(repository.mApi.updateMember(map))
    }
}
