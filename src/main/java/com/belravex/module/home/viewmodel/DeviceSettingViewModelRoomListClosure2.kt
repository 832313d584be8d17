/*
 * Builds the LiveData for family room lists as a zero-argument function object.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.cosco.common.provider.bean.FamilyHouseListRes

/**
 * 房间列表Factory，用于生产LiveData
 */
internal object DeviceSettingViewModelRoomListClosure2 : () -> MutableLiveData<MutableList<FamilyHouseListRes>> {
    /**
     * Each call returns a new instance with no value set.
     */
    override fun invoke(): MutableLiveData<MutableList<FamilyHouseListRes>> {
        return MutableLiveData()
    }
}
