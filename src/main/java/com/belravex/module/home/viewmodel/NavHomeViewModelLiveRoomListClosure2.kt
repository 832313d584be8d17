/*
 * Function object that creates a new MutableLiveData holding a mutable RoomRes list, with no value
 * set, on every call.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.RoomRes

internal object NavHomeViewModelLiveRoomListClosure2 : () -> MutableLiveData<MutableList<RoomRes>> {
    override fun invoke(): MutableLiveData<MutableList<RoomRes>> = MutableLiveData()
}
