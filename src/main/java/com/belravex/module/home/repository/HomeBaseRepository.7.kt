package com.belravex.module.home.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.HomeApiService
import com.belravex.module.home.net.bean.AddWifiDeviceReq
import com.belravex.module.home.net.bean.DoorLockSignRes
import com.belravex.module.home.net.bean.MultiControlSceneReq
import com.belravex.module.home.net.bean.MultiControlSwitchRes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeBaseRepository  : BaseRepository() {



    @Inject
    lateinit var mApi: HomeApiService

    suspend fun addWifiDevice(addWifiDeviceReq: AddWifiDeviceReq): Flow<BaseCall<Any>> = request {
        emit(mApi.addWifiDevice(addWifiDeviceReq))
    }

    suspend fun getDeviceGroup(deviceId: String, isControl: Boolean): Flow<BaseCall<List<String>>> =
        request(HomeBaseRepositoryGetDeviceGroupClosure2(isControl, this, deviceId)
        )

    suspend fun createGroup(
        baseDeviceId: String,
        deviceIds: Array<String>,
        familyUuid: String,
        groupName: String, isControl: Boolean
    ): Flow<BaseCall<Int>> {
        return request(
            HomeBaseRepositoryCreateGroupClosure2(
                baseDeviceId,
                deviceIds,
                familyUuid,
                groupName,
                isControl, this
            )
        )
    }

    suspend fun getMultiControlSwList(deviceId: String): Flow<BaseCall<List<MultiControlSwitchRes>>> =
        request {
            emit(mApi.getMultiControlSwList(deviceId))
        }

    suspend fun updateMultiControl(sceneId: String, sceneName: String): Flow<out BaseCall<*>> = request {
        emit(mApi.updateMultiControl(sceneId, sceneName))
    }

    suspend fun createNewMultiControl(familyUuid: String, req: MultiControlSceneReq): Flow<out BaseCall<*>> = request {
        emit(mApi.createNewMultiControl(familyUuid, req))
    }

    suspend fun addSwMultiControl(
        sceneId: String,
        deviceId: String,
        funcCode: String
    ): Flow<out BaseCall<*>> = request {
        emit(
            mApi.addSwMultiControl(
                sceneId,
                ImmutableMap.of(
                    "deviceId", deviceId, "funcCode", funcCode
                )
            )
        )
    }

    suspend fun deleteMultiControl(switchId:String): Flow<out BaseCall<*>> = request {
        emit(mApi.deleteMultiControl(switchId))
    }

    suspend fun getDoorLockList(deviceId: String, signType: String): Flow<BaseCall<List<DoorLockSignRes>>> =
            request {
                emit(mApi.getDoorLockList(deviceId,signType))
            }



}
