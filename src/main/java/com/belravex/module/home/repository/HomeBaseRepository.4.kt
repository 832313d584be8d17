package com.belravex.module.home.repository

import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.di.UiGateCtrlMsg
import com.belravex.cosco.common.provider.bean.MessageUnreadCountRes
import com.belravex.module.home.net.HomeApiService
import com.belravex.module.home.net.bean.AxisMessageRes
import com.belravex.module.home.net.bean.HouseFuncRes
import com.belravex.module.home.net.bean.ProductNetworkListRes
import com.belravex.module.home.net.bean.PropertyRes
import com.belravex.module.home.net.bean.SceneSimpleRes
import com.belravex.module.home.net.bean.UpdateSwitchReq
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

// Handles home-related network requests and MQTT messages.
class HomeBaseRepository : BaseRepository() {



    @Inject
    lateinit var mApi: HomeApiService



    fun sendSceneMqttMessage(sceneId: String) {
        val msg = UiGateCtrlMsg(
            "sceneSet",
            data = sceneId
        )
        getMqttProvider().publishMsg(msg)
    }

    fun bindSlotMqttMessage(deviceId: String, data: Map<String, Any>?) {
        val msg = UiGateCtrlMsg(
            "slotBind",
            data = data,
            deviceId = deviceId
        )
        getMqttProvider().publishMsg(msg)
    }


    // Builds a map from alternating key/value arguments.
    private fun getHasMap(vararg kv: Any): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        for (i in 0 until kv.size step 2) {
            map[kv[i] as String] = kv[i + 1]
        }
        return map
    }


    suspend fun getMessageUnreadCount(): Flow<BaseCall<List<MessageUnreadCountRes>>> = request {
        mApi.getMessageUnreadCount().let {
            if (it.isSuccess()) {
                emit(it)
            }
        }
    }

    suspend fun getFamilyDeviceOnline(familyUuid: String): Flow<BaseCall<List<String>>> = request {
        mApi.getFamilyDeviceOnline(
            familyUuid
        ).let {
            emit(it)
        }
    }


    suspend fun familyDeviceCancelSos(familyUuid: String, deviceId: String): Flow<BaseCall<Any>> = request {
        mApi.familyDeviceCancelSos(
            familyUuid, deviceId
        ).let {
            emit(it)
        }
    }

    /**
     *   读取设备历史消息记录
     */

    suspend fun getMessageAxisList(
        deviceId: String, pageNum: Int, pageSize: Int,
    ): Flow<BaseCall<List<AxisMessageRes>>>
    = request (
        requestBlock = HomeBaseRepositoryGetMessageAxisListClosure2(
            pageNum, pageSize,this, deviceId
        )
    )


    suspend fun getPropertyHisList(
        deviceId: String,codes: Array<String>,   pageNum: Int, pageSize: Int,
    ): Flow<BaseCall<List<PropertyRes>>>
    = request (
        requestBlock = HomeBaseRepositoryGetPropertyHisListClosure2(
            codes, pageNum, pageSize,this, deviceId
        )
    )



    suspend fun getSceneTriggerList(familyUuid: String): Flow<BaseCall<List<SceneSimpleRes>>> = request {
        mApi.getSceneTriggerList(
            familyUuid
        ).let {
            emit(it)
        }
    }


    suspend fun getSwitchList(familyUuid: String): Flow<BaseCall<List<HouseFuncRes>>> = request {
        mApi.getSwitchList(
            familyUuid,
        ).let {
            emit(it)
        }
    }


    suspend fun updateSwitchFunc(familyUuid: String, req: UpdateSwitchReq): Flow<BaseCall<*>> = request {
        mApi.updateSwitchFunc(
            familyUuid,
            req
        ).let {
            emit(it)
        }
    }



    suspend fun productNetworkList(uuid: String): Flow<BaseCall<List<ProductNetworkListRes>>> = request {
        mApi.productNetworkList(
            uuid,
        ).let {
            emit(it)
        }
    }

}
