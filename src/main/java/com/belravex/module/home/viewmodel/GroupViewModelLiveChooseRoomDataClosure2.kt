/*
 * Factory for a room LiveData that starts with a default RoomRes, so observers receive a value
 * immediately.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.RoomRes

internal object GroupViewModelLiveChooseRoomDataClosure2 : Function0<MutableLiveData<RoomRes>>{

    override fun invoke(): MutableLiveData<RoomRes> {
        return MutableLiveData(RoomRes())
    }

}
