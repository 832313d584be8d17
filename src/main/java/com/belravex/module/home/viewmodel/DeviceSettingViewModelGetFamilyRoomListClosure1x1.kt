/*
 * Posts the family room list to roomList on every emission. A null emission is treated as empty,
 * and a default FamilyHouseListRes is always put in front, so a null emission yields a one-item
 * list.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.provider.bean.FamilyHouseListRes

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceSettingViewModelGetFamilyRoomListClosure1x1(
    private val model: DeviceSettingViewModel
) : FlowCollector<List<FamilyHouseListRes>?> {

    override suspend fun emit(value: List<FamilyHouseListRes>?) {
        val mutableList = value.orEmpty().toMutableList()
        // Placeholder entry at the top of the room list.
        mutableList.add(0, FamilyHouseListRes())
        model.roomList.postValue(mutableList)
    }
}
