/*
 * Collects the group-creation result. On success it sends a device-operation event for devId and
 * then passes the new group id to block; otherwise it posts the server msg as an ERROR CallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class GroupViewModelCreateGroupClosure1x3<T>(
    private val devId: String,
    private val block: (groupId: Int) -> Unit,
    private val viewModel: GroupViewModel
) : FlowCollector<BaseCall<Int>> {
    override suspend fun emit(value: BaseCall<Int>) {
        if (value.isSuccess()) {
            sendEvent(EventDeviceOP(devId))
            // A success with no data still calls block, with 0 as the id.
            block(value.data ?: 0)
        } else {
            viewModel.liveCallData.postValue(
                CallData(
                    status = CallData.Status.ERROR,
                    message = value.msg
                )
            )
        }
    }
}
