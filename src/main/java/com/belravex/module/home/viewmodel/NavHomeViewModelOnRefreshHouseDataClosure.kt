/*
 * Loads the houses of one family and chains device loading and sorting, handing the sorted device
 * list to block. Run as a suspend function on a coroutine scope, it collects the repository flow.
 * For each emitted list it builds a room list headed by a placeholder entry and publishes it to
 * HomeApplication.roomList and model.liveRoomList. It then fetches per-house device data, fills
 * the shared online list only when it is empty, sorts the devices, stores them in
 * HomeApplication.roomDevList and calls block. Flow errors go to the catch handler built from the
 * same model.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.net.bean.RoomRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class NavHomeViewModelOnRefreshHouseDataClosure(
    private val familyUuid: String?,
    private val model: NavHomeViewModel,
    val block: (List<FamilyHouseListRes>) -> (Unit)
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The chain runs only for a non-null familyUuid; with null, also is skipped, the elvis
        // sees null and a Throwable is thrown to the caller.
        familyUuid?.also { uuid ->
            model.mBaseRepository.getFamilyHouseList(uuid)
                .catch(
                    NavHomeViewModelOnRefreshHouseDataClosure1x1(model)
                )
                .collect(object : FlowCollector<List<FamilyHouseListRes>> {
                    override suspend fun emit(list: List<FamilyHouseListRes>) {
                        XLog.d(
                            "jdoe",
                            "${model.javaClass.simpleName} viewmodel onRefreshHouseData list: $list"
                        )
                        // Both lists start with one placeholder at index 0, so real houses follow
                        // from index 1; three houses give four entries in each list.
                        val familyDateList = mutableListOf<RoomRes>()
                        familyDateList.add(RoomRes())
                        // 第一项为全屋
                        val houseList: MutableList<FamilyHouseListRes> = mutableListOf(FamilyHouseListRes())
                        // With an empty list the placeholders keep their default familyUuid and
                        // are published alone.
                        if (list.isNotEmpty()) {
                            houseList[0].familyUuid = list[0].familyUuid
                            familyDateList[0].familyUuid = list[0].familyUuid
                            for (houseData: FamilyHouseListRes in list) {
                                houseList.add(houseData)
                                familyDateList.add(
                                    RoomRes(
                                        deviceCount = houseData.deviceCount,
                                        familyUuid = houseData.familyUuid,
                                        name = houseData.name?:"全屋",
                                        sort = houseData.sort,
                                        uuid = houseData.uuid,
                                    )
                                )
                            }
                        }

                        HomeApplication.roomList = familyDateList
                        model.liveRoomList.postValue(familyDateList)

                        // 获取家居详细数据
                        val roomDevList =
                            model.onRefreshHouseDevData(uuid, houseList)

                        //处理设备排序

                        if (HomeApplication.onlineList.isEmpty()) {
                            // The online list is shared through HomeApplication and fetched only
                            // while empty, so later refreshes reuse it.
                            val res = model.getFamilyDeviceOnline(uuid)
                            HomeApplication.onlineList =
                                res.toMutableList()
                        }

                        val sortedDevList = model.refreshDeviceStatusAndSort(
                            roomDevList, HomeApplication.onlineList
                        )
                        HomeApplication.roomDevList = sortedDevList.toMutableList()

                        block(sortedDevList)
                    }
                })
        } ?: throw Throwable("没有房间信息")
    }
}
