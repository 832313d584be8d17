/*
 * Backs screens that build device groups and multi-control scenes. Each public method starts a
 * background coroutine with launchIO, calls a HomeBaseRepository flow, and passes emitted values
 * to a collector object that receives this view model, so results can reach the live-data fields.
 * The two setup methods read only the first entry of HomeApplication.roomDevList, post the chosen
 * device to liveDeviceData, then query the repository. createGroup reads liveGroupInDeviceData, so
 * that list must be filled before it runs. Mutating methods report their outcome through caller
 * callbacks, and every method except the two setup methods adds a catch handler.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.net.bean.MultiControlHouseFuncRes
import com.belravex.module.home.net.bean.MultiControlSceneReq
import com.belravex.module.home.net.bean.MultiControlSwitchRes
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.catch
import javax.inject.Inject

class GroupViewModel @Inject constructor(val repository: HomeBaseRepository) : BaseViewModel() {
    /**
     * Each holder is built on first access by the initializer object given to lazy, so its
     * LiveData exists only once something reads it.
     */
    val liveCallData by lazy(GroupViewModelLiveCallDataClosure2)
    val liveDeviceData by lazy(GroupViewModelLiveDeviceDataClosure2)
    val liveGroupInDeviceData by lazy(GroupViewModelLiveGroupInDeviceDataClosure2)
    val liveGroupAddDeviceData by lazy(GroupViewModelLiveGroupAddDeviceDataClosure2)
    val liveMultiControlSwData by lazy(GroupViewModelLiveMultiControlSwDataClosure2)

    val liveCurMultiControlSwData by lazy(GroupViewModelLiveCurMultiControlSwDataClosure2)
    val liveMcHouseFuncData by lazy(GroupViewModelLiveMcHouseFuncDataClosure2)
    val liveChooseRoomData by lazy(GroupViewModelLiveChooseRoomDataClosure2)

    fun initData(devId: String, isControl: Boolean = true) {
        launchIO {
            // Group-type devices are dropped here; if the first room has none left, or no rooms
            // exist, nothing is posted or queried.
            val familyDeviceList =
                HomeApplication.roomDevList.firstOrNull()?.deviceList?.filter { !it.isGroupType() }
            if (!familyDeviceList.isNullOrEmpty()) {
                // The lookup runs over all devices, groups included, and an unknown devId ends the
                // coroutine silently.
                val data =
                    HomeApplication.roomDevList.firstOrNull()?.deviceList?.firstOrNull { it.deviceId == devId }
                        ?: return@launchIO
                liveDeviceData.postValue(data)

                //传过来的这个id有已有的控制关联id，用逗号分割
                val groupDeviceId = data.groupDeviceIds
                // A null groupDeviceIds gives an empty list, so nothing is preselected; "a,b"
                // gives [a, b].
                val selectIds = groupDeviceId
                    ?.split(",")
                    .orEmpty()
                    .toMutableList()
                //多联查询时，要确保当前选择的是被控制的
                if (!isControl && !data.isGroupType()) {
                    // The contains check keeps the device from being added twice when it is
                    // already listed.
                    if (!selectIds.contains(devId)) {
                        selectIds.add(devId)
                    }
                }
                // Keeps non-group devices whose id is selected, and in control mode drops the
                // device itself: with ids "a,b" and devId a, control mode gives [b], otherwise [a,
                // b].
                val otherList = familyDeviceList
                    .filter { selectIds.contains(it.deviceId) && if (isControl) it.deviceId != devId else true }
                    .toMutableList()//已选中的控制设备
                // The !! cannot throw, because data matched devId, which is a non-null String.
                repository.getDeviceGroup(data.deviceId!!, isControl)
                    .collect(
                        GroupViewModelInitDataClosure1x1<Any>(
                            familyDeviceList,
                            this@GroupViewModel,
                            otherList, devId, isControl
                        )
                    )

            }

        }
    }


    /**
     * 多联初始化
     */
    fun initMCData(devId: String) {
        launchIO {
            val familyDeviceList =
                HomeApplication.roomDevList.firstOrNull()?.deviceList?.filter { !it.isGroupType() }
            if (!familyDeviceList.isNullOrEmpty()) {
                val data =
                    HomeApplication.roomDevList.firstOrNull()?.deviceList?.firstOrNull { it.deviceId == devId }
                        ?: return@launchIO
                liveDeviceData.postValue(data)
                // As in initData, data.deviceId equals devId here, so the !! holds.
                repository.getMultiControlSwList(data.deviceId!!)
                    .collect(
                        GroupViewModelInitMCDataClosure1x1<Any>(
                            this@GroupViewModel
                        )
                    )

            }

        }
    }

    /**
     * 创建分组
     */
    fun createGroup(
        devId: String,
        familyId: String,
        groupName: String,
        isControl: Boolean = true,
        block: (Int) -> Unit
    ) {
        launchIO {
            // Members come from the current liveGroupInDeviceData value; a null value sends an
            // empty array, and a member without a deviceId throws before the request.
            repository.createGroup(
                devId,
                liveGroupInDeviceData.value.orEmpty().map { it.deviceId!! }.toTypedArray(),
                familyId,
                groupName,
                isControl
            )
                .catch(
                    GroupViewModelCreateGroupClosure1x2(
                        this@GroupViewModel
                    )
                )
                .collect(
                    GroupViewModelCreateGroupClosure1x3<Any>(
                devId,
                block,
                        this@GroupViewModel
                    )
                )
        }

    }


    /**
     * 重新设置分组及名称
     */
    fun updateMultiControl(
        sceneId: String,
        sceneName: String,
        block: (Boolean) -> Unit
    ) {
        launchIO {
            // Failures go to the catch handler, and the collector receives block to report success
            // as a Boolean.
            repository.updateMultiControl(sceneId, sceneName)
                .catch(
                    GroupViewModelUpdateMultiControlClosure1x1(
                        this@GroupViewModel
                    )
                )
                .collect(
                    GroupViewModelUpdateMultiControlClosure1x2(
                block,
                        this@GroupViewModel
                    )
                )
        }
    }


    fun getSwitchList(devId: String, familyUUID: String) {
        launchIO {
            // Only familyUUID reaches the repository.
            repository.getSwitchList(familyUUID)
                .catch(
                    GroupViewModelGetSwitchListClosure1x1()
                )
                .collect(
                    GroupViewModelGetSwitchListClosure1x2<Any>(
                        this@GroupViewModel
                    )
                )
        }
    }

    /**
     * 创建新的多联场景与组
     */
    fun createNewMultiControl(
        familyUuid: String,
        req: MultiControlSceneReq,
        block: (Boolean) -> Unit
    ) {
        launchIO {
            // The request body is passed unchanged, and the outcome reaches block through the
            // collector.
            repository.createNewMultiControl(familyUuid, req)
                .catch(
                    GroupViewModelCreateNewMultiControlClosure1x1()
                )
                .collect(
                    GroupViewModelCreateNewMultiControlClosure1x2<Any>(
                block,
                        this@GroupViewModel
                    )
                )
        }
    }

    /**
     * 增加多联场景开关
     */
    fun addSwMultiControl(sceneId: String, deviceId: String, funcCode: String, block: (Boolean) -> Unit) {
        launchIO {
            // Adds one switch, given by deviceId and funcCode, to the scene sceneId.
            repository.addSwMultiControl(sceneId, deviceId, funcCode)
                .catch(
                    GroupViewModelAddSwMultiControlClosure1x1()
                )
                .collect(
                    GroupViewModelAddSwMultiControlClosure1x2<Any>(
                block,
                        this@GroupViewModel
                    )
                )
        }
    }

    /**
     * 删除多联开关
     */
    fun deleteMultiControl(switchId: String, block: (Boolean) -> Unit) {
        launchIO {
            // Removes a switch by its id and reports the outcome through block.
            repository.deleteMultiControl(switchId)
                .catch(
                    GroupViewModelDeleteMultiControlClosure1x1()
                )
                .collect(
                    GroupViewModelDeleteMultiControlClosure1x2<Any>(
                block,
                        this@GroupViewModel
                    )
                )
        }

    }


    /**
     * 场景的消息推送接收
     */
    fun openOrCloseScenePush(sceneId: String, isOpen: Boolean, block: (Boolean) -> Unit) {
        // Unlike the other methods, the whole coroutine body is the object passed to launchIO,
        // which holds isOpen, sceneId, the callback and this view model.
        launchIO(block = GroupViewModelOpenOrCloseScenePushClosure(isOpen, this, sceneId, block))

    }
}
