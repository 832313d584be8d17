/*
 * Backs a device settings screen by turning repository flows into LiveData updates, callbacks or
 * single suspended results. Each action starts a coroutine with launchIO and collects a repository
 * flow into a collector object that gets this view model, a callback or a continuation. The
 * suspend helpers wrap that collection in suspendCancellableCoroutine so callers can await one
 * value. The shown catch blocks turn failures into an empty list or null. The attribute report and
 * OTA set messages go straight to the repository without a coroutine.
 */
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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.suspendCancellableCoroutine

class DeviceSettingViewModel @Inject constructor(
    val mBaseRepository: HomeBaseRepository
) : BaseViewModel() {

    /**
     * Each LiveData holder is lazy, so it is created only when first read, and its initializer
     * comes from a separate function object.
     */
    val liveDeviceData by lazy(DeviceSettingViewModelLiveDeviceDataClosure2)
    val liveGropData by lazy(DeviceSettingViewModelLiveGropDataClosure2)
    val roomList by lazy(DeviceSettingViewModelRoomListClosure2)
    val liveOtaData by lazy { MutableLiveData<List<DeviceOtaGetRes>>() }
    val liveErrorData by lazy(DeviceSettingViewModelLiveErrorDataClosure2)
    val liveIpData by lazy(DeviceSettingViewModelLiveIpDataClosure2)
    val liveCanRtData by lazy(DeviceSettingViewModelLiveCanRtDataClosure2)


    /**
     * A null type becomes an empty string, so the collector always gets a non-null type. Each call
     * starts a new collection, and this method does not cancel earlier ones.
     */
    fun initData(deviceId: String, type: String?) {
        launchIO {
            mBaseRepository.getDeviceDetail(deviceId)
                .collect(DeviceInfoCollector(this@DeviceSettingViewModel, deviceId, type.orEmpty()))
        }
    }

    /**
     * Null ids become empty strings before the request. The isActive check keeps a failure from
     * resuming a continuation that was already resumed or cancelled. If the flow fails, the caller
     * gets an empty list instead of an exception.
     */
    suspend fun getFuncViews(familyUUID: String?, deviceId: String?) =
        suspendCancellableCoroutine<List<DeviceViewRes.FuncViewRes>> { continuation ->
            launchIO {
                mBaseRepository.getDeviceViewDetail(
                    familyUUID.orEmpty(),
                    DeviceViewReq(deviceId.orEmpty(), DeviceViewReq.ViewType.Control)
                ).catch { if (continuation.isActive) continuation.resume(emptyList()) }
                    .collect(DeviceSettingViewModelGetFuncViewsClosure2x1x1(continuation))
            }
        }


    /**
     * The vararg is spread into a list, so a call with "d1", "a", "b" sends the list ["a", "b"]
     * for device d1.
     */
    fun sendAttrReportMqttMessage(deviceId: String, vararg data: String) {
        sendAttrReportMqttMessageList(deviceId, listOf(*data))
    }

    internal fun sendAttrReportMqttMessageList(deviceId: String, datas: List<String>) {
        mBaseRepository.sendAttrReportMqttMessage(deviceId, datas)
    }

    /**
     * Any of name, img or houseUuid that is left null is passed to the repository as null.
     */
    fun updateDevice(deviceId: String, name: String? = null, img: String? = null, houseUuid: String? = null) {
        launchIO {
            mBaseRepository.updateDeviceDetail(deviceId, name, img, houseUuid)
                .collect(DeviceSettingViewModelUpdateDeviceClosure1x1<Any>(deviceId, this@DeviceSettingViewModel))
        }
    }

    /**
     * The empty catch swallows every failure, so an error leaves roomList without an update and
     * reports nothing.
     */
    fun getFamilyRoomList(familyUuid: String) {
        launchIO {
            mBaseRepository.getFamilyHouseList(familyUuid)
                .catch { }
                .collect(DeviceSettingViewModelGetFamilyRoomListClosure1x1(this@DeviceSettingViewModel))
        }
    }

    /**
     * filterNotNull drops null emissions, so the collector and block only see non-null OTA lists.
     */
    fun deviceOtaGet(
        deviceId: String,
        block: (List<DeviceOtaGetRes>) -> Unit = DeviceSettingViewModelDeviceOtaGetClosure
    ) {
        launchIO {
            mBaseRepository.deviceOtaGet(deviceId).filterNotNull()
                .collect(DeviceSettingViewModelDeviceOtaGetClosure2x1(this@DeviceSettingViewModel, block))
        }
    }

    fun unBindDevice(devices: List<Pair<String, Boolean>>, block: (BaseCall<Any>) -> Unit) {
        launchIO {
            // The device list is logged and then passed to the repository unchanged.
            XLog.d("jdoe", this.javaClass.simpleName + " " + "unBindDevice devices:" + devices)
            mBaseRepository.unBindDevices(devices)
                .collect(DeviceSettingViewModelUnBindDeviceClosure1x2<Any>(block, this@DeviceSettingViewModel))
        }
    }

    fun unBindGroup(deviceId: String, block: (BaseCall<Any>) -> Unit) {
        launchIO {
            XLog.d("jdoe", this.javaClass.simpleName + " " + "unBindGroup deviceId:" + deviceId)
            // The !! throws NullPointerException inside the coroutine when no family UUID is
            // stored. The single deviceId is wrapped in a one-element array.
            mBaseRepository.unBindGroup(SpHelper.getFamilyUUID()!!, arrayOf(deviceId))
                .collect(DeviceSettingViewModelUnBindGroupClosure1x2<Any>(this@DeviceSettingViewModel, block))
        }
    }

    // Suspends until the repository flow delivers the latest device properties (null when it fails).
    internal suspend fun getDevicePropertyLast(deviceId: String?) =
        suspendCancellableCoroutine<Map<String, Any>?> { continuation ->
            launchIO {
                mBaseRepository.getDevicePropertyLast(deviceId.orEmpty())
                    .catch(DeviceSettingViewModelGetDevicePropertyLastClosure2x1x1(continuation))
                    .collect(DeviceSettingViewModelGetDevicePropertyLastClosure2x1x2(continuation))
            }
        }

    /**
     * This is called directly, outside launchIO, so it runs on the caller's coroutine context.
     */
    fun deviceOtaSet(deviceId: String, taskId: String) {
        mBaseRepository.setOtaMqttMessage(deviceId, taskId)
    }

    internal suspend fun getDeviceSlotList(deviceId: String?) =
        suspendCancellableCoroutine<GroupParams?> { continuation ->
            launchIO {
                mBaseRepository.getDeviceSlotList(deviceId.orEmpty())
                    .catch {
                        // Resuming with null first lets the awaiting caller go on. The rethrow
                        // then hands the same error to the next catch, which would see nothing
                        // without it.
                        if (continuation.isActive) continuation.resume(null)
                        throw it
                    }
                    .catch(DeviceSettingViewModelGetDeviceSlotListClosure2x1x1())
                    .collect(DeviceSettingViewModelGetDeviceSlotListClosure2x1x2(continuation))
            }
        }

    fun unbindDeviceSlot(slotId: String, block: () -> Unit) {
        launchIO {
            // Failures go to the catch object, so block is reached only through the collector.
            mBaseRepository.unbindDeviceSlot(slotId)
                .catch(DeviceSettingViewModelUnbindDeviceSlotClosure1x1())
                .collect(DeviceSettingViewModelUnbindDeviceSlotClosure1x2<Any>(this@DeviceSettingViewModel, block))
        }
    }
}
