/*
 * Fetches one page of family owners. pageNum and the familyName filter go into a request map with
 * a fixed pageSize of 10, which is sent through mApi.getFamilyOwnerList, and the returned list
 * reply is emitted once.
 */
package com.belravex.module.family.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.family.net.bean.FamilyListRes
import kotlinx.coroutines.flow.FlowCollector

// Flow body of FamilyBaseRepository.getFamilyOwnerList: requests one page of 10 and emits the reply.
internal class FamilyBaseRepositoryGetFamilyOwnerListClosure2(
    private val pageNum: Int,
    private val familyName: String?,
    private val repository: FamilyBaseRepository
) : suspend (FlowCollector<BaseCall<MutableList<FamilyListRes>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<MutableList<FamilyListRes>>>) {
        // The map is typed Any so the Int page fields and the String name can share it. Guava's
        // ImmutableMap.of throws NullPointerException on a null value, so a null familyName fails
        // here before any request goes out.
        val request: Map<String, Any> = ImmutableMap.of<String, Any>( "pageNum",pageNum,"familyName", familyName,"pageSize",10)
        collector.emit(repository.mApi.getFamilyOwnerList(request))
    }
}
