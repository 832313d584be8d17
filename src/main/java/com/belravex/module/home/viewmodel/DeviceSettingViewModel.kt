package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.module.home.net.bean.DeviceOtaGetRes
import com.belravex.module.home.net.bean.DeviceViewReq
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.view.activity.devices.bean.GroupParams
import com.belravex.module.home.viewmodel.bean.CallData
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.suspendCancellableCoroutine

class DeviceSettingViewModel @Inject constructor(
    val mBaseRepository: HomeBaseRepository
) : BaseViewModel() {

    val liveDeviceData by lazy { MutableLiveData<FamilyDeviceInfoRes>() }
    val liveGropData by lazy { MutableLiveData<List<GroupParams>>() }
    val roomList by lazy { MutableLiveData<List<FamilyHouseListRes>>() }
    val liveOtaData by lazy { MutableLiveData<List<DeviceOtaGetRes>>() }
    val liveErrorData by lazy { MutableLiveData<CallData>() }
    val liveIpData by lazy { MutableLiveData<String>() }
    val liveCanRtData by lazy { MutableLiveData<Boolean>() }


    fun initData(deviceId: String, type: String?) {
        launchIO {
            mBaseRepository.getDeviceDetail(deviceId)
                .collect {
                    try {
                        when (it) {
                            is HomeDeviceEvent.OnDeviceInfoResult -> {
                                if (it.familyDeviceInfoRes != null) {
                                    val ipString = (type
                                        ?: it.familyDeviceInfoRes?.ip).orEmpty()
                                    XLog.w("initData", this@DeviceSettingViewModel)
                                    XLog.w(">>>>>>>>> connect ", this@DeviceSettingViewModel)
                                    if (ipString != liveIpData.value) {
                                        val result = getDevicePropertyLast(it.familyDeviceInfoRes?.id)
                                        XLog.w("device att ${result}", this@DeviceSettingViewModel)
                                        DeviceAttributesProvider.updateDevice(result)
                                        DeviceAttributesProvider.liveAttachData.observeForever { attach ->
                                            liveDeviceData.value?.deviceAttributesCache = attach
                                        }

                                        liveIpData.value = ipString
                                        mRepository?.connect(ipString)
                                        launchIO() {
                                            mRepository?.tryToConnect()?.collect { data ->
                                                XLog.e("initData result:$data", this@DeviceSettingViewModel)
                                                liveCanRtData.value = data
                                            }
                                        }
                                    }
                                }
                                liveDeviceData.value = it.familyDeviceInfoRes
                            }

                            is HomeDeviceEvent.OnListResult -> {
                                liveGropData.value = it.params
                            }
                            is HomeDeviceEvent.OnError -> {
                                liveErrorData.value = liveErrorData.value.also { data ->
                                    data?.let {
                                        data.deviceId = deviceId
                                        data.errorMessage = it.errorMessage
                                    }
                                }
                            }
                        }
                    } catch (error: Throwable) {
                    }
                }
        }
    }
    suspend fun getFuncViews(familyUUID: String?, deviceId: String?) =
        suspendCancellableCoroutine<List<DeviceViewRes.FuncViewRes>> { continuation ->
            launchIO {
                mBaseRepository.getDeviceViewDetail(
                    familyUUID,
                    DeviceViewReq(deviceId, DeviceViewReq.ViewType.Control)
                ).collect {
                    XLog.w("GetFuncViews: $it")
                    continuation.resume(it, null)
                }
            }
        }


    fun sendAttrReportMqttMessage(deviceId: String, vararg data: String) {
        sendAttrReportMqttMessageList(deviceId, listOf(*data))
    }

    private fun sendAttrReportMqttMessageList(deviceId: String, datas: List<String>) {
        mBaseRepository.sendAttrReportMqttMessage(deviceId, datas)
    }

    fun updateDevice(deviceId: String, name: String? = null, img: String? = null, houseUuid: String? = null) {
        launchIO {
            mBaseRepository.updateDeviceDetail(deviceId, name, img, houseUuid)
                .collect {
                    when (it) {
                        is HomeDeviceEvent.OnDeviceInfoResult -> {
                            liveDeviceData.value = it.familyDeviceInfoRes
                            launcher { liveDeviceData.value = liveDeviceData.value }
                            if (SpHelper.getFamilyUUID().isNullOrEmpty()) {
                                SpHelper.putFamilyUUID(it.familyDeviceInfoRes?.creater)
                            }
                        }

                        is HomeDeviceEvent.OnError -> {
                            liveErrorData.value = liveErrorData.value.also { data ->
                                data?.let {
                                    data.deviceId = deviceId
                                    data.errorMessage = it.errorMessage
                                }
                            }
                        }
                    }
                }
        }
    }

    fun getFamilyRoomList(familyUuid: String) {
        launchIO {
            mBaseRepository.getFamilyHouseList(familyUuid)
                .collect {
                    when (it) {
                        is HomeDeviceEvent.OnListResult -> {
                            roomList.value = it.mObject
                        }
                        is HomeDeviceEvent.OnError -> {
                            liveErrorData.value = liveErrorData.value.also { data ->
                                data?.let {
                                    data.errorMessage = it.errorMessage
                                }
                            }
                        }
                    }
                }
        }
    }

    fun deviceOtaGet(
        deviceId: String,
        block: (List<DeviceOtaGetRes>) -> Unit = {}
    ) {
        launchIO {
            mBaseRepository.deviceOtaGet(deviceId).collect {
                when (it) {
                    is HomeDeviceEvent.OnListResult -> {
                        block(it.mObject.orEmpty())
                    }
                    is HomeDeviceEvent.OnError -> {
                        liveErrorData.value = liveErrorData.value.also { data ->
                            data?.let {
                                data.deviceId = deviceId
                                data.errorMessage = it.errorMessage
                            }
                        }
                    }
                }
            }
        }
    }

    fun unBindDevice(devices: List<Pair<String, Boolean>>, block: (BaseCall<Any>) -> Unit) {
        launchIO {
            XLog.d("jdoe", this.javaClass.simpleName + " " + "unBindDevice devices:" + devices)
            mBaseRepository.unBindDevices(devices).collect {
                when (it) {
                    is HomeDeviceEvent.OnBindResult -> {
                        block(onApi { any: Any -> any })
                    }
                    is HomeDeviceEvent.OnError -> {
                        block(onNetError(it.errorMessage))
                        liveErrorData.value = liveErrorData.value.also { data ->
                            data?.let {
                                data.errorMessage = it.errorMessage
                            }
                        }
                    }
                }
            }
        }
    }

    fun unBindGroup(deviceId: String, block: (BaseCall<Any>) -> Unit) {
        launchIO {
            XLog.d("jdoe", this.javaClass.simpleName + " " + "unBindGroup deviceId:" + deviceId)
            mBaseRepository.unBindGroup(SpHelper.getFamilyUUID()!!, deviceId).collect {
                when (it) {
                    is HomeDeviceEvent.OnBindResult -> {
                        block(onApi { any: Any -> any })
                    }
                    is HomeDeviceEvent.OnError -> {
                        block(onNetError(it.errorMessage))
                        liveErrorData.value = liveErrorData.value.also { data ->
                            data?.let {
                                data.errorMessage = it.errorMessage
                            }
                        }
                    }
                }
            }
        }
    }

    // Suspends until the repository flow delivers the latest device properties or fails.
    private suspend fun getDevicePropertyLast(deviceId: String?) =
        suspendCancellableCoroutine<Map<String, Any?>> { continuation ->
            launchIO {
                mBaseRepository.getDevicePropertyLast(deviceId)
                    .catch {
                        continuation.resumeWithException(it)
                    }
                    .collect {
                        continuation.resume(it.mObject ?: mapOf())
                    }
            }
        }

    fun deviceOtaSet(deviceId: String, taskId: String) {
        mBaseRepository.setOtaMqttMessage(deviceId, taskId)
    }

    private suspend fun getDeviceSlotList(deviceId: String?) =
        suspendCancellableCoroutine<GroupParams?> { continuation ->
            launchIO {
                mBaseRepository.getDeviceSlotList(deviceId)
                    .catch {

                    }
                    .collect {
                        continuation.resume(it?.mObject)
                    }
            }
        }

    fun unbindDeviceSlot(slotId: String, block: () -> Unit) {
        launchIO {
            mBaseRepository.unbindDeviceSlot(slotId)
                .catch {

                }
                .collect {
                    launcher(block = block)
                }
        }
    }



}
