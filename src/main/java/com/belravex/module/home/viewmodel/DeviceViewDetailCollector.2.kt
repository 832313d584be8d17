package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal class DeviceViewDetailCollector(private val viewModel: DeviceSlotViewModel, private val deviceId: String) :
    FlowCollector<BaseCall<DeviceViewRes>> {
    override suspend fun emit(value: BaseCall<DeviceViewRes>) {
        if (!value.isSuccess || value.data == null) {
            if (!value.isSuccess) {
                viewModel.liveCallData.postValue(
                    CallData(
                        CallData.Status.ERROR,
                        if (value.code == "0002") ResUtils.getString(R.string.home_device_no_or_delete_tip) else value.msg
                    )
                )
            } else if (value.data == null) {
                viewModel.liveCallData.postValue(
                    CallData(
                        CallData.Status.ERROR, ResUtils.getString(
                            R.string.home_no_data_error
                        )
                    )
                )
            }
            return
        }

        val deviceViewRes = value.data!!
        val room =
            HomeApplication.roomList.find { it.uuid == deviceViewRes.houseUuid }
        deviceViewRes.houseName = room?.name
        viewModel.liveDeviceData.postValue(deviceViewRes)
        // 查询子通道列表数据
        viewModel.mBaseRepository.getDeviceSlotList(deviceId)
            .catch {
                // Errors from the slot list request are ignored.
            }
            .collect {
                if (it.isSuccess) {
                    val listRes: MutableList<DeviceSlotBindRes> =
                        it.data?.toMutableList() ?: mutableListOf()
                    listRes.sortWith(compareBy({ !it.isSlotTypeChild }, { it.slotSort }))
                    viewModel.liveSlotDeviceList.postValue(listRes)
                } else {
                    viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, it.msg))
                }
            }
    }
}
