/*
 * Puts the family uuid and the invitee's phone number into a request map, sends it through
 * mApi.sendInvite and emits the single reply.
 */
package com.belravex.module.family.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

// Flow body of FamilyBaseRepository.sendInvite: sends the invitation and emits the reply.
internal class FamilyBaseRepositorySendInviteClosure2(
    private val familyUuid: String?,
    private val memberPhone: String?,
    private val repository: FamilyBaseRepository
) : suspend (FlowCollector<BaseCall<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>) {
        // Both parameters are declared nullable, but ImmutableMap.of throws NullPointerException
        // on a null value. A missing familyUuid or memberPhone therefore stops here, and
        // sendInvite is never called.
        val request: Map<String, String> = ImmutableMap.of<String, String>(
            "familyUuid", familyUuid, "memberPhone", memberPhone)
        collector.emit(repository.mApi.sendInvite(request))
    }
}
