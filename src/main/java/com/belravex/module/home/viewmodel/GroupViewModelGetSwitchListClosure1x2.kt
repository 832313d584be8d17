/*
 * Builds one MultiControlHouseFuncRes per house from the switch-list response, pairing each
 * function item with its device from the first entry of HomeApplication.roomDevList. It posts the
 * result to liveMcHouseFuncData, and failures post the server msg as an ERROR CallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.net.bean.HouseFuncRes
import com.belravex.module.home.net.bean.MultiControlHouseFuncRes
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class GroupViewModelGetSwitchListClosure1x2<T>(private val viewModel: GroupViewModel) :
    FlowCollector<BaseCall<List<HouseFuncRes>>> {
    override suspend fun emit(value: BaseCall<List<HouseFuncRes>>) {
        if (value.isSuccess()) {
            val mcL = ArrayList<MultiControlHouseFuncRes>()
            val resL = (value.data ?: listOf()).toMutableList()
            // Add a whole-house entry (no house uuid) when every entry belongs to a house
            if (resL.all { !it.houseUuid.isNullOrBlank() }) {
                resL.add(
                    0, HouseFuncRes(arrayListOf(), "全屋", null)
                )
            }
            resL.forEach {
                val funcList =
                    ArrayList<Pair<HouseFuncRes.FuncInfoRes, DeviceSimpleRes>>()
                // mc holds funcList itself, so the pairs added below appear in it.
                val mc = MultiControlHouseFuncRes(
                    funcItems = funcList,
                    houseName = it.houseName,
                    houseUuid = it.houseUuid
                )
                // Only the first item for each device id is kept, and items whose device is not
                // found are dropped.
                val distinctData = it.funcItems.distinctBy { info -> info.deviceId }
                distinctData.forEach { res ->
                    HomeApplication.roomDevList.first().deviceList.find { get -> get.deviceId == res.deviceId }.let { dev ->
                        if (dev != null) {
                            funcList.add(Pair(res, dev))
                        }
                    }
                }
                mcL.add(mc)
            }
            // The whole-house entry collects the items of all houses
            val first = mcL.first { m -> m.houseUuid.isNullOrBlank() }
            mcL.filter { m -> !m.houseUuid.isNullOrBlank() }.forEach { m ->
                first.funcItems = first.funcItems + m.funcItems
            }
            viewModel.liveMcHouseFuncData.postValue(mcL)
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
