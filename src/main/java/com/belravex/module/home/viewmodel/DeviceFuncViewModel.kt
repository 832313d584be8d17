/*
 * Wraps HomeBaseRepository calls for one device's function points, scene pushes, switches and OTA
 * versions, and holds the LiveData that screens observe. Each fetch or update starts a coroutine
 * through launchIO and collects the repository flow with a collector object that is built with
 * this view model and, in some methods, the caller's callback or the values sent.
 * getSceneTriggerList, getSwitchList and updateSwitchFunc attach a catch handler before
 * collecting, and deviceOtaGet drops null emissions first. MQTT commands go to the repository
 * directly, without a coroutine. updateFuncsData merges a code-to-value map into the function list
 * and posts the list only when something must redraw.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.home.net.bean.DeviceOtaGetRes
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.net.bean.HouseFuncRes
import com.belravex.module.home.net.bean.SceneSimpleRes
import com.belravex.module.home.net.bean.UpdateSwitchReq
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.util.notEquals
import com.belravex.module.home.viewmodel.bean.CallData
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull

class DeviceFuncViewModel @Inject constructor(
    private val mBaseRepository: HomeBaseRepository
) : BaseViewModel() {

    /**
     * Returns the injected repository, so callers can use it outside these wrappers.
     */
    fun geRepository(): HomeBaseRepository {
        return mBaseRepository
    }

    /**
     * Each LiveData below is built by its delegate initializer on first read, not at construction.
     */
    val liveCallData: MutableLiveData<CallData> by lazy(DeviceFuncViewModelLiveCallDataClosure2)

    val liveFuncData: MutableLiveData<FamilyDeviceInfoRes.DeviceFuncInfoRes> by lazy(DeviceFuncViewModelLiveFuncDataClosure2)
    val liveFuncViewResData: MutableLiveData<List<DeviceViewRes.FuncViewRes>> by lazy(DeviceFuncViewModelLiveFuncViewResDataClosure2)
    val livePushData: MutableLiveData<List<SceneSimpleRes>> by lazy(DeviceFuncViewModelLivePushDataClosure2)
    val liveOtaData: MutableLiveData<List<DeviceOtaGetRes>> by lazy(DeviceFuncViewModelLiveOtaDataClosure2)

    /**
     * Adds nothing beyond the base lifecycle handling.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    /**
     * 获取功能点详情
     */
    fun initDataFuncDetail(funcUuid: String) {
        launchIO {
            // Result handling lives in the collector, which gets this view model as its target.
            mBaseRepository.getFuncDetail(funcUuid).collect(DeviceFuncViewModelInitDataFuncDetailClosure1x1(this@DeviceFuncViewModel))
        }
    }

    /**
     * 获取场景推送列表
     */
    fun initScenePushList(deviceId: String) {
        launchIO {
            mBaseRepository.getScenePushList(deviceId).collect(DeviceFuncViewModelInitScenePushListClosure1x1(this@DeviceFuncViewModel))
        }
    }

    /**
     * 打开场景推送
     */
    fun openScenePush(sceneId: String, sceneName: String) {
        launchIO {
            mBaseRepository.openScenePush(sceneId).collect(DeviceFuncViewModelOpenScenePushClosure1x1(this@DeviceFuncViewModel))
        }
    }

    /**
     * 关闭场景推送
     */
    fun closeScenePush(sceneId: String, sceneName: String) {
        launchIO {
            mBaseRepository.closeScenePush(sceneId).collect(DeviceFuncViewModelCloseScenePushClosure1x1(this@DeviceFuncViewModel))
        }
    }

    /**
     * 更新功能点详情。
     *
     */
    fun updateFuncDetail(
        funcUuid: String,
        name: String? = null,
        img: String? = null,
        isDisable: Int? = null
    ) {
        launchIO {
            // The collector also gets img, name and isDisable, so it can act on the values that
            // were sent.
            mBaseRepository.updateFuncDetail(funcUuid, name, img, isDisable).collect(DeviceFuncViewModelUpdateFuncDetailClosure1x1(this@DeviceFuncViewModel, img, name, isDisable))
        }
    }

    /**
     * 获取场景 开关 列表
     */
    fun getSceneTriggerList(familyUUID: String, block: (List<SceneSimpleRes>) -> Unit) {
        launchIO {
            // Upstream exceptions go to the catch handler instead of reaching collect, so block
            // only sees emitted lists.
            mBaseRepository.getSceneTriggerList(familyUUID).catch(DeviceFuncViewModelGetSceneTriggerListClosure1x1()).collect(DeviceFuncViewModelGetSceneTriggerListClosure1x2(block, this@DeviceFuncViewModel))
        }
    }

    /**
     * 查询开关功能点列表。
     *
     */
    fun getSwitchList(familyUUID: String, block: (List<HouseFuncRes>) -> Unit) {
        launchIO {
            mBaseRepository.getSwitchList(familyUUID).catch(DeviceFuncViewModelGetSwitchListClosure1x1()).collect(DeviceFuncViewModelGetSwitchListClosure1x2(block, this@DeviceFuncViewModel))
        }
    }

    /**
     * 更新开关功能点。
     *
     */
    fun updateSwitchFunc(
        funcUuid: String,
        controlUUID: String,
        switchType: Int,
        block: () -> Unit
    ) {
        launchIO {
            // The request body is made from controlUUID and switchType; the collector is typed
            // with Any.
            mBaseRepository.updateSwitchFunc(funcUuid, UpdateSwitchReq(controlUUID, switchType)).catch(DeviceFuncViewModelUpdateSwitchFuncClosure1x1()).collect(DeviceFuncViewModelUpdateSwitchFuncClosure1x2<Any>(block, this@DeviceFuncViewModel))
        }
    }


    /**
     * 获取设备OTA版本号
     */
    fun deviceOtaGet(
        deviceId: String,
        block: (List<DeviceOtaGetRes>) -> Unit = DeviceFuncViewModelDeviceOtaGetClosure,
    ) {
        launchIO {
            // filterNotNull keeps a null emission from reaching the collector and block.
            mBaseRepository.deviceOtaGet(deviceId).filterNotNull().collect(DeviceFuncViewModelDeviceOtaGetClosure2x1(this@DeviceFuncViewModel, block))
        }
    }

    /**
     * 远控设备属性指令。
     */
    fun controlLightBackSw(deviceId: String, funcCode: String, sw: Boolean) {
        // The boolean is sent as the function value; no coroutine is launched, so the call runs on
        // the caller's thread.
        mBaseRepository.sendSubDevMqttMessage(deviceId, funcCode, sw)
    }


    /**
     * 发送功能点指令
     */
    fun sendSubDevMqttMessage(deviceId: String, funcCode: String, funcValue: Any) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, funcCode, funcValue)
    }

    fun sendAttrReportMqttMessageList(deviceId: String, datas: List<String>) {
        mBaseRepository.sendAttrReportMqttMessage(deviceId, datas)
    }

    /**
     * 根据返回数据，是否需要刷新对应功能点view
     */
    fun updateFuncsData(
        res: Map<*, *>?,
        funcItems: List<DeviceViewRes.FuncViewRes>?,
        isPropGet: Boolean,
        block: (item: DeviceViewRes.FuncViewRes) -> Unit = DeviceFuncViewModelUpdateFuncsDataClosure,
    ) {
        // 若进行propGet查询，(用户未进行设置)需要强刷。
        var refresh = isPropGet
        // A null or empty item list ends the method without posting.
        if (funcItems != null && funcItems.isNotEmpty()) {
            // With no returned map, refresh keeps isPropGet, so the list is posted only for a
            // property query.
            if (res != null && res.isNotEmpty()) {
                // 有返回数据时，仅在有功能点数据刷新时才刷新
                refresh = false
                // Items whose code has no key in res keep their old isRefresh and are not passed
                // to block.
                funcItems.forEach { item ->
                    res.entries.forEach { entry ->
                        if (entry.key == item.funcCode) {
                            // Example: item "a" holds 1 and res is {"a":1} with isPropGet false,
                            // so isRefresh becomes false and nothing is posted; {"a":2} copies 2
                            // and posts the list.
                            if (isPropGet || item.value.notEquals(entry.value)) {
                                item.value = entry.value
                                item.isRefresh = true
                                // 有数据刷新
                                refresh = true
                            } else {
                                item.isRefresh = false
                            }
                            block(item)
                            // This leaves only the current entry's lambda, so the scan of entries
                            // continues, but map keys are unique, so at most one entry matches.
                            return@forEach
                        }
                    }
                }
            }
            if (refresh) {
                // 增加 refresh判断，使得功能点非刷新项不进行 notify
                liveFuncViewResData.postValue(funcItems)
            }
        }
    }

}
