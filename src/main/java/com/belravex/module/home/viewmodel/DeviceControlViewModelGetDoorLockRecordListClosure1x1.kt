/*
 * Sends the result of a door-lock record request to the view model's LiveData. Success posts the
 * record list, and failure posts an error state that carries the server message.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.DoorOpenRecordRes
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.FlowCollector

/// 门锁开锁记录收集器.
internal class DeviceControlViewModelGetDoorLockRecordListClosure1x1(
    private val model: DeviceControlViewModel
) :FlowCollector<BaseCall<List<DoorOpenRecordRes>?>> {

    override suspend fun emit(call: BaseCall<List<DoorOpenRecordRes>?>) {
        if (call.isSuccess()) {
            // Null data becomes an empty mutable list, so on success observers always get a list
            // and never null.
            val list = (call.data ?: emptyList()).toMutableList()
            model.liveDoorLockRecordsData.postValue(list)
        } else {
            // postValue allows this to run off the main thread.
            model.liveNetErrorRes.postValue(CallData(CallData.Status.ERROR, call.msg))
        }
    }
}
