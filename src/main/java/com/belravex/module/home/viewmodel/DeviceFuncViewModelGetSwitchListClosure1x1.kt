/*
 * A suspend function taking a collector and a throwable whose body uses neither. A failing switch
 * list flow therefore emits no value and posts no error.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.HouseFuncRes

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFuncViewModelGetSwitchListClosure1x1 :
    suspend (FlowCollector<BaseCall<List<HouseFuncRes>>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseCall<List<HouseFuncRes>>>, e: Throwable) {
        // Errors of the flow are swallowed.
    }
}
