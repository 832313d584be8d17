package com.belravex.module.home.repository

import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.di.UiGateCtrlMsg
import com.belravex.module.home.net.HomeApiService
import com.belravex.module.home.net.bean.ControlSectionRes
import com.belravex.module.home.net.bean.DeviceFuncBaseReq
import com.belravex.module.home.net.bean.DeviceOtaGetRes
import com.belravex.module.home.net.bean.DeviceViewReq
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.net.bean.FamilyDeviceReq
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeBaseRepository : BaseRepository() {

    @Inject
    lateinit var mApi: HomeApiService

    /**
     * 获取家庭设备详情
     *
     */
    suspend fun getDeviceDetail(deviceId: String): Flow<BaseCall<FamilyDeviceInfoRes>> {
        return request {
            val call = mApi.getDeviceDetail(deviceId)
            emit(call)
        }
    }

    /**
     * 获取功能详情
     *
     */
    suspend fun getFuncDetail(funcUuid: String): Flow<BaseCall<FamilyDeviceInfoRes.DeviceFuncInfoRes>> {
        return request {
            val call = mApi.getFuncDetail(funcUuid)
            emit(call)
        }
    }

    /**
     * 更新设备信息
     */
    suspend fun updateDeviceDetail(deviceId: String, name: String? = null, img: String? = null, houseUuid: String? = null): Flow<BaseCall<Any>> {
        return request {
            val req = FamilyDeviceReq(img = img, name = name, houseUuid = houseUuid)
            val call = mApi.updateDeviceDetail(deviceId, req)
            emit(call)
        }
    }

    /**
     * 修改功能信息
     */
    suspend fun updateFuncDetail(funcUuid: String, name: String? = null, img: String? = null, isDisable: Int? = null): Flow<BaseCall<Any>> {
        return request {
            val req = DeviceFuncBaseReq(img = img, name = name, isDisble = isDisable)
            val call = mApi.updateFuncDetail(funcUuid, req)
            emit(call)
        }
    }

    /**
     * 查询设备的升级信息
     */
    suspend fun deviceOtaGet(deviceId: String): Flow<BaseCall<List<DeviceOtaGetRes>>?> {
        return request {
            val call = mApi.deviceOtaGet(deviceId)
            if (call.isSuccess()){
                emit(call)
            }
        }
    }

    /**
     * 获取设备控制页面
     */
    suspend fun getDeviceViewDetail(familyUuid: String, request: DeviceViewReq): Flow<BaseCall<DeviceViewRes>> {
        return request {
            val call = mApi.getDeviceViewDetail(familyUuid, request)
            emit(call)
        }
    }

    /**
     * 获取设备控制页面组件
     */
    suspend fun getSectionList(familyUuid: String): Flow<BaseCall<List<ControlSectionRes>>> {
        return request {
            val call = mApi.getSectionList(familyUuid)
            emit(call)
        }
    }

    /**
     * 上报升级状态
     */
    fun setOtaMqttMessage(deviceId: String, data: String) {
        val msg = UiGateCtrlMsg("otaSer", clientId = deviceId, data = data)
        getMqttProvider().publishMsg(msg)
    }

    /**
     * 发送通知网关上报设备消息
     */
    fun sendSubDevMqttMessage(deviceId: String, vararg kv: Any) {
        val msg = UiGateCtrlMsg("newdevReport", clientId = deviceId, data = getHasMap(*kv))
        getMqttProvider().publishMsg(msg)
    }

    fun sendSubDevMqttMessageWithData(deviceId: String, data: Any) {
        val msg = UiGateCtrlMsg("newdevReport", clientId = deviceId, data = data)
        getMqttProvider().publishMsg(msg)
    }

    /**
     * 发送MQTT
     */
    fun sendAttrReportMqttMessage(deviceId: String, data: Any?) {
        val msg = UiGateCtrlMsg("getResponse", clientId = deviceId, data = data)
        getMqttProvider().publishMsg(msg)
    }

}
