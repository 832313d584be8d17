/*
 * Failure handler for the property history request that does nothing, so no error status or
 * history is posted and observers keep their last value.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.PropertyRes
import kotlinx.coroutines.flow.FlowCollector

internal class DoorLockViewModelGetDoorLockPropertyHisListClosure1x1 : suspend (FlowCollector<BaseCall<List<PropertyRes>>>, Throwable) -> Unit {

    // 请求失败时会回调此方法
    override suspend fun invoke(flowCollector: FlowCollector<BaseCall<List<PropertyRes>>>, throwable: Throwable) {
    }
}
