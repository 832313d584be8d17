/*
 * Loads a family's rooms in a coroutine and posts a list for choosing a room. The list starts with
 * a default entry, and the currently chosen room is flagged.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.repository.HomeBaseRepository

import javax.inject.Inject

class HomeRoomChooseViewModel @Inject constructor(
    private val mBaseRepository: HomeBaseRepository
) : BaseViewModel() {

    val liveFamHouseList = MutableLiveData<List<RoomRes>>()

    fun onRefreshHouseData(familyUuid: String?, mChooseRoomUuid: String?) {
        launchIO {
            // A null family id ends the coroutine before any query or post, so liveFamHouseList
            // keeps its previous value.
            val repository = familyUuid ?: return@launchIO
            mBaseRepository.getFamilyHouseList(repository).collect { list ->
                val roomList = ArrayList<RoomRes>()
                // The leading default RoomRes stands for no specific room and is marked chosen
                // only when no room id was passed.
                roomList.add(
                    RoomRes(
                        isChoose = mChooseRoomUuid == null
                    )
                )
                // A null list still posts a list with just the default entry. If the passed id
                // matches no room, no entry is marked chosen.
                list?.forEach {
                    // A room is chosen when its uuid equals the passed id, and a missing name
                    // falls back to a fixed label.
                    roomList.add(
                        RoomRes(
                            it.deviceCount,
                            it.familyUuid,
                            it.name ?: "全屋",
                            it.sort,
                            it.uuid,
                            mChooseRoomUuid == it.uuid
                        )
                    )
                }
                liveFamHouseList.postValue(roomList)
            }
        }

    }

}
