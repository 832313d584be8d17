/*
 * Returns a new MutableLiveData for the room list on each call, and its value is null until the
 * first post.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.RoomRes

/**
 * Factory for creating room list LiveData.
 */
internal object DeviceSelectViewModelLiveRoomListClosure2 : () -> MutableLiveData<List<RoomRes>> {
    override fun invoke() = MutableLiveData<List<RoomRes>>()
}
