/*
 * Answers family and room-device queries by reading lists held on HomeApplication, and hands
 * device-screen navigation to a Context extension. The online-aware query copies the room list and
 * marks each device by checking the stored online ids.
 */
package com.belravex.module.home.provider

import android.content.Context
import com.belravex.cosco.common.provider.FamilyProvider
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.util.goDeviceActivity

class FamilyProviderImpl : FamilyProvider {

    override fun init(context: Context) {

    }

    override fun getFamilyList(): List<FamilyInfoRes> = HomeApplication.familyList

    override fun isAdmin() = HomeApplication.isAdmin

    /**
     * Returns null when no rooms are stored. The copy is shallow, so the isOnLine writes land on
     * the same device objects held in HomeApplication.roomDevList. For example, with online ids
     * [a] and devices a and b, a becomes true and b false.
     */
    override suspend fun getOnlineRoomDevList(): MutableList<FamilyHouseListRes>? {
        val roomData = HomeApplication.roomDevList.toMutableList()
        if (roomData.isEmpty()) {
            return null
        }
        val devOnlineIds = HomeApplication.onlineList.toMutableList()
        roomData.forEach { roomDev ->
            if (roomDev.deviceList.isNotEmpty()) {
                roomDev.deviceList.forEach {
                    it.isOnLine = devOnlineIds.contains(it.deviceId)
                }
            }
        }
        return roomData
    }
    /**
     * Returns a new list, so adding or removing rooms in it leaves the stored list unchanged.
     */
    override fun getRoomDevList() = HomeApplication.roomDevList.toMutableList()


    override fun goDeviceActivity(context: Context, deviceSimpleRes: DeviceSimpleRes, familyUuid: String) =
        context.goDeviceActivity(deviceSimpleRes, familyUuid)


}
