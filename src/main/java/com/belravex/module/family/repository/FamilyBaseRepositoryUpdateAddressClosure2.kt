/*
 * Sends an address update for the record identified by uuid. The five address fields go into the
 * request map, while uuid is passed as a separate argument to mApi.updateAddress, and the one
 * reply is emitted.
 */
package com.belravex.module.family.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

// Flow body of FamilyBaseRepository.updateAddress: sends the new address for uuid and emits the reply.
internal class FamilyBaseRepositoryUpdateAddressClosure2(
    private val address: String?,
    private val areaCode: String?,
    private val cityCode: String?,
    private val latitude: String?,
    private val longitude: String?,
    private val repository: FamilyBaseRepository,
    private val uuid: String
) : suspend (FlowCollector<BaseCall<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>) {
        // ImmutableMap.of rejects null values, so all five nullable fields, including latitude and
        // longitude, must be set when this runs; otherwise a NullPointerException is thrown before
        // any request is made.
        val request: Map<String, String> = ImmutableMap.of<String, String>("address", address, "areaCode", areaCode, "cityCode", cityCode, "latitude", latitude,"longitude", longitude)
        collector.emit(
            repository.mApi.updateAddress(uuid, request)
        )
    }
}
