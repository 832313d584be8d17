package com.belravex.module.home.repository

import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.provider.ComaIpcProvider
import com.belravex.cosco.common.provider.MqttProvider
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.home.net.HomeApiService
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.net.bean.SceneSimpleRes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class HomeBaseRepository @Inject constructor() :
    BaseRepository() {

    @Inject
    lateinit var mApi: HomeApiService

    val mqttProvider: MqttProvider by lazy { MqttProvider() }

    //Coma服务类
    val comaIpcProvider: ComaIpcProvider by lazy { ComaIpcProvider() }

    suspend fun getData(): Flow<String> =
        request(HomeBaseRepositoryGetDataClosure2())

    private fun HomeBaseRepositoryGetDataClosure2(): suspend FlowCollector<String>.() -> Unit {
        return {
        }
    }

    suspend fun getSimpleSceneList(
        familyUuid: String
    ): Flow<List<SceneSimpleRes>> =
        request {
            val data = mApi.getSimpleSceneList(familyUuid)
            if (data.isSuccess) emit(data.data) else throw Throwable(data.msg)
        }

    suspend fun getTriggerSceneList(
        familyUuid: String
    ): Flow<List<SceneSimpleRes>> =
        request {
            val data = mApi.getTriggerSceneList(familyUuid)
            if (data.isSuccess) emit(data.data) else throw Throwable(data.msg)
        }

    suspend fun getFamilyDevList(
        familyUuid: String
    ): Flow<List<DeviceSimpleRes>> =
        request {
            val data = mApi.getFamilyDevList(familyUuid)
            if (data.isSuccess) emit(data.data) else throw Throwable(data.msg)
        }

    /**
     * 获取当前账号所在家庭列表
     */
    suspend fun getFamilyList(): Flow<BaseCall<List<FamilyInfoRes>?>> =
        request {
            val data = mApi.getFamilyList()
            emit(data)
        }


    /**
     * 获取家庭房间列表
     */
    suspend fun getFamilyHouseList(
        familyUuid: String
    ): Flow<List<FamilyHouseListRes>> =
        request {
            val data = mApi.getFamilyHouseList(familyUuid)
            if (data.isSuccess) emit(data.data) else throw Throwable(data.msg)
        }

    suspend fun getFamilyRoomListWithAll(
        familyUuid: String
    ): Flow<List<RoomRes>?> =
        request {
            val data = mApi.getFamilyHouseList(familyUuid)
            if (data.isSuccess) {
                val members = mutableListOf<RoomRes>().apply {
                    add(RoomRes())
                }

                if (!data.data.isNullOrEmpty()) {
                    members[0].familyUuid = data.data!![0].familyUuid

                    for (childRes in data.data!!) {
                        val res = RoomRes(
                            deviceCount = childRes.deviceCount,
                            familyUuid = childRes.familyUuid,
                            name = (childRes.name ?: "全屋"),
                            sort = childRes.sort,
                            uuid = childRes.uuid
                        )
                        members.add(res)
                    }
                }

                emit(members)
            } else {
                emit(null)
            }
        }

    suspend fun unBindDevices(devicePairs: List<Pair<String, Boolean>>): Flow<BaseCall<Any>> =
        request(HomeBaseRepositoryUnBindDevicesClosure2(devicePairs, this))

    private fun HomeBaseRepositoryUnBindDevicesClosure2(
        devicePairs: List<Pair<String, Boolean>>,
        repository: HomeBaseRepository,
    ): suspend FlowCollector<BaseCall<Any>>.() -> Unit =
        {}
}
