/*
 * Finds the family whose clientId matches the earlier request's data and broadcasts a switch event
 * to it.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.event.EventFamilySwitch
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import kotlinx.coroutines.flow.FlowCollector

internal class FamilySwitchCollector(
    private val requestCall: BaseCall<String>
) : FlowCollector<BaseCall<List<FamilyInfoRes>?>> {
    override suspend fun emit(familyCall: BaseCall<List<FamilyInfoRes>?>) {
        if (familyCall.success) {
            // The first match wins; a failed call, a null list or no match sends no event.
            val familyInfoRes = familyCall.data?.firstOrNull {
                it.clientId == requestCall.data.toString()
            }
            familyInfoRes?.let {
                // familyUuid is asserted non-null, so a matching entry without one throws.
                sendEvent(EventFamilySwitch(it.familyUuid!!))
            }
        }
    }
}
