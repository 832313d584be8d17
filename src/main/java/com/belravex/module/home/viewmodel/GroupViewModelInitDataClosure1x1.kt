/*
 * Collects the ids returned for a device and fills the two group device lists. Devices that may be
 * added go to liveGroupAddDeviceData, inDevList goes unchanged to liveGroupInDeviceData, and
 * failures post an ERROR CallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class GroupViewModelInitDataClosure1x1<T>(
    private val allDevList: List<DeviceSimpleRes>,
    private val viewModel: GroupViewModel,
    private val inDevList: List<DeviceSimpleRes>,
    private val devId: String,
    private val isControl: Boolean
) :
    FlowCollector<BaseCall<List<String>>> {
    override suspend fun emit(value: BaseCall<List<String>>) {
        if (value.isSuccess()) {
            // Null data is treated as no ids.
            val mcIds = value.data ?: listOf()
            // A device is kept if its id was returned, or if it is devId itself while isControl is
            // false. For example, returned ids [a] with devId b and isControl false keep a and b.
            val onlyAddList = allDevList.filter {
                mcIds.contains(it.deviceId) || (it.deviceId == devId && !isControl)
            }
            viewModel.liveGroupAddDeviceData.postValue(onlyAddList.toMutableList())
            viewModel.liveGroupInDeviceData.postValue(
                inDevList.toMutableList()
            )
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
