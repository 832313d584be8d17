/*
 * Error handler for the switch-list flow. It drops every exception, so liveMcHouseFuncData and
 * liveCallData stay unchanged when the request throws.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.HouseFuncRes

import kotlinx.coroutines.flow.FlowCollector

internal class GroupViewModelGetSwitchListClosure1x1 :
    suspend (FlowCollector<BaseCall<List<HouseFuncRes>>>, Throwable) -> Unit {
    override suspend fun invoke(
        flow: FlowCollector<BaseCall<List<HouseFuncRes>>>,
        throwable: Throwable
    ) {
        // Errors from the flow are ignored.
    }
}
