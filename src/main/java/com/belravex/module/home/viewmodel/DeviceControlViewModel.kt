/*
 * Backs the device control screens with a ViewModel that loads device data through
 * HomeBaseRepository on launchIO coroutines and exposes the results as MutableLiveData. UI actions
 * become MQTT messages via sendSubDevMqttMessage, mostly with a fixed function code per device
 * type and a Boolean, String, Int or Float value. updateFuncsData merges a property map into the
 * funcItems of liveDeviceData and posts the same list to liveDeviceFuncsData. That means
 * liveDeviceData must already hold a value before property updates have any effect. Favourite
 * light colours are copied from liveLightColorData, edited, saved through SpHelper under the user
 * uuid and deviceId, then posted back.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.constant.LightColorItem
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.net.bean.DeviceViewReq
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.net.bean.DoorOpenRecordRes
import com.belravex.module.home.net.bean.FuncWordsRes
import com.belravex.module.home.net.bean.LightSceneBean
import com.belravex.module.home.net.bean.PropertyRes
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.util.notEquals
import com.belravex.module.home.view.activity.devices.bean.DefautColorChange
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.suspendCancellableCoroutine

class DeviceControlViewModel @Inject constructor(private val mBaseRepository: HomeBaseRepository) : BaseViewModel() {

    /**
     * 执行过程中的网络或异常
     */
    val liveNetErrorRes: MutableLiveData<CallData> by lazy(DeviceControlViewModelLiveNetErrorResClosure2)

    /**
     * 设备数据
     */
    val liveDeviceData: MutableLiveData<DeviceViewRes> by lazy(DeviceControlViewModelLiveDeviceDataClosure2)

    /**
     * 模式数据
     */
    val liveModeData: MutableLiveData<DeviceViewRes.FuncViewRes> by lazy(DeviceControlViewModelLiveModeDataClosure2)

    /**
     * 风量数据
     */
    val liveWindData: MutableLiveData<DeviceViewRes.FuncViewRes> by lazy(DeviceControlViewModelLiveWindDataClosure2)

    /**
     * 设备属性数据  liveDeviceFuncsData
     */
    val liveDeviceFuncsData: MutableLiveData<List<DeviceViewRes.FuncViewRes>> by lazy(DeviceControlViewModelLiveDeviceFuncsDataClosure2)


    val liveLightSceneData: MutableLiveData<List<LightSceneBean>> by lazy(DeviceControlViewModelLiveLightSceneDataClosure2)


    /**
     * 设备属性数据历史数据
     */
    val livePropHisListData: MutableLiveData<List<PropertyRes>> by lazy(DeviceControlViewModelLivePropHisListDataClosure2)

    /**
     * 门锁开锁列表
     */
    val liveDoorLockRecordsData: MutableLiveData<List<DoorOpenRecordRes>> by lazy(DeviceControlViewModelLiveDoorLockRecordsDataClosure2)

    val liveSensorCode: MutableLiveData<List<String>> by lazy(DeviceControlViewModelLiveSensorCodeClosure2)


    //灯的颜色
    val liveLightColorData: MutableLiveData<List<LightColorItem>> by lazy(DeviceControlViewModelLiveLightColorDataClosure2)

    //8开关绑定key是绑定的开关，value是目标设备自己的开关
    val live8Switch by lazy(DeviceControlViewModelLive8SwitchClosure2)

    //8场景
    val live8Scene by lazy(DeviceControlViewModelLive8SceneClosure2)


    /**
     * 以列表传入指定功能，获取设备视图详情
     */
    fun initDeviceViewDetailArray(
        familyUUID: String,
        deviceId: String,
        viewType: DeviceViewReq.ViewType = DeviceViewReq.ViewType.Control,
        patternCode: ArrayList<String>?,
        sendMqtt: Boolean = true,
        needProperty: Boolean = true,
        isOnline: Boolean = true
    ) {
        // A null patternCode becomes an empty array, so initDeviceViewDetail gets no specific
        // codes. patternCode moves from fourth parameter to the trailing vararg, so the other
        // arguments are passed by position in the callee's order.
        initDeviceViewDetail(familyUUID, deviceId, viewType, sendMqtt, needProperty, isOnline, *(patternCode ?: listOf()).toTypedArray())
    }

    /**
     * 获取设备视图详情
     * patternCode  指定的功能
     */
    fun initDeviceViewDetail(
        familyUUID: String,
        deviceId: String,
        viewType: DeviceViewReq.ViewType = DeviceViewReq.ViewType.Control,
        sendMqtt: Boolean = true,
        needProperty: Boolean = true,
        isOnline: Boolean = true,
        vararg patternCode: String
    ) {
        launchIO {
            // The collector receives the coroutine scope, both flags, this ViewModel, both ids,
            // sendMqtt and the pattern codes, and handles each emitted result. Unlike
            // getPropertyHisList, no catch operator is attached to this flow.
            mBaseRepository.getDeviceViewDetail(familyUUID, DeviceViewReq(deviceId, viewType)).collect(DeviceViewDetailCollector(this@launchIO, isOnline, needProperty, this@DeviceControlViewModel, deviceId, familyUUID, sendMqtt, patternCode))
        }
    }


    /**
     *  更新设备 各个 func 的数值
     * patternCode  指定的需要更新的功能
     */
    fun initDataDeviceDetail(deviceId: String, patternCode: String? = null) {
        launchIO {
            // patternCode is passed through as given; null means no particular code was requested.
            mBaseRepository.getDeviceDetail(deviceId).collect(DeviceControlViewModelInitDataDeviceDetailClosure1x1(patternCode))
        }
    }


    /**
     * 1.下发 switch 功能点
     */
    fun controlLightSw(deviceId: String, code: String, sw: Boolean) {
        // 下发mqtt指令
        mBaseRepository.sendSubDevMqttMessage(deviceId, code, sw)
    }


    /**
     * 1.下发 kv 功能点
     */
    fun controlLightKV(deviceId: String, code: String, value: Any) {
        // 下发mqtt指令
        mBaseRepository.sendSubDevMqttMessage(deviceId, code, value)
    }


    /**
     *  1.下发 通用 功能点
     */
    fun controlSubDevWithData(deviceId: String, map: HashMap<String, *>) {
        // 下发mqtt指令
        mBaseRepository.sendSubDevMqttMessageWithData(deviceId, map)
    }

    /**
     * 1.三拖一开关总开关
     */
    fun controlTriadSwAll(deviceId: String, sw: Boolean) {
        // Sets every channel at once through the single "switch_all" code; the Boolean goes out
        // unchanged.
        mBaseRepository.sendSubDevMqttMessage(deviceId, "switch_all", sw)
    }


    /**
     * 1.三拖一工作模式
     */
    fun controlTriadWorkMode(deviceId: String, mode: String) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "work_mode", mode)
    }

    /**
     * 1.空调开关
     */
    fun controlAirConSw(deviceId: String, sw: Boolean) {
        // Plain devices and the "RY" variants use different codes ("switch" here, "ac_power"
        // below) for the same kind of action. The caller must pick the method that matches the
        // device's product.
        mBaseRepository.sendSubDevMqttMessage(deviceId, "switch", sw)
    }

    /**
     * 1.人在空调开关
     */
    fun controlRYAirConPower(deviceId: String, sw: Boolean) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "ac_power", sw)
    }


    /**
     * 1.空调 温度设置
     */
    fun controlAirConTempSet(deviceId: String, value: Float) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "temp_set", value)
    }

    /**
     * 1.人在空调 温度设置
     */
    fun controlRYAirConTempSet(deviceId: String, value: Float) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "ac_target_temperature", value)
    }


    /**
     * 1.空调 模式设置
     */
    fun controlAirConModeSet(deviceId: String, value: String) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "mode", value)
    }

    /**
     * 1.人在空调 模式设置
     */
    fun controlRYAirConModeSet(deviceId: String, value: String) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "ac_mode", value)
    }

    /**
     * 1.空调 风量设置
     */
    fun controlAirConWindSet(deviceId: String, value: String) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "level", value)
    }


    /**
     * 1.人在空调 风量设置
     */
    fun controlRYAirConWindSet(deviceId: String, value: String) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "ac_fan_level", value)
    }

    /**
     * 1.地暖开关
     */
    fun controlFloorHeatingSw(deviceId: String, sw: Boolean) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "switch_heating", sw)
    }


    /**
     * 1.人在地暖开关
     */
    fun controlRYFloorHeatingPower(deviceId: String, sw: Boolean) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "rfh_power", sw)
    }


    /**
     * 1.地暖温度 温度设置
     */
    fun controlFHTempSet(deviceId: String, value: Float) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "heating_temp_set_c", value)
    }


    /**
     * 1.人在地暖温度 温度设置
     */
    fun controlRYFHTempSet(deviceId: String, value: Float) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "rfh_target_temperature", value)
    }


    /**
     * 1.新风控制
     */
    fun controlFreshAirSw(deviceId: String, sw: Boolean, dpCode: String = "switch_air") {
        // The code defaults to "switch_air", but callers can pass another dpCode for devices whose
        // switch lives under a different code.
        mBaseRepository.sendSubDevMqttMessage(deviceId, dpCode, sw)
    }

    /**
     * 1.人在新风控制
     */
    fun controlRYFreshAirPower(deviceId: String, sw: Boolean) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "mau_power", sw)
    }


    /**
     * 1.新风风量 设置
     */
    fun controlFreshAirWindSet(deviceId: String, value: String) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "fan_speed_enum", value)
    }

    /**
     * 1.人在新风风量 设置
     */
    fun controlRYFreshAirWindSet(deviceId: String, value: String) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "mau_fan_level", value)
    }

    /**
     * 1.齐科空调 开关
     */
    fun controlCKAirConSw(deviceId: String, sw: Boolean) {
        // Unlike the other switches, this device takes a string: true sends "power_on" and false
        // sends "power_off" under "air_switch".
        val open = if (sw) "power_on" else "power_off"
        mBaseRepository.sendSubDevMqttMessage(deviceId, "air_switch", open)
    }

    /**
     * 1.齐科空调 温度设置
     */
    fun controlCKAirConTempSet(deviceId: String, value: Float) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "air_temp", value)
    }

    /**
     * 1.齐科空调 模式设置
     */
    fun controlCKAirConModeSet(deviceId: String, value: String) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "air_mode", value)
    }

    /**
     * 1.齐科空调 风量设置
     */
    fun controlCKAirConWindSet(deviceId: String, value: String) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "air_wind", value)
    }

    /**
     * 1.窗帘打开
     */
    fun controlCurtainOpen(deviceId: String, funcCode: String) {
        // Open, close and stop send string commands through the private String overload of
        // controlCurtain. The caller supplies funcCode, so one method serves multi-channel
        // curtains.
        controlCurtain(deviceId, funcCode, "open")
    }

    /**
     * 1.窗帘关闭
     */
    fun controlCurtainClose(deviceId: String, funcCode: String) {
        controlCurtain(deviceId, funcCode, "close")
    }

    /**
     * 1.窗帘停止
     */
    fun controlCurtainStop(deviceId: String, funcCode: String) {
        controlCurtain(deviceId, funcCode, "stop")
    }


    /**
     * 1.窗帘 正转反转
     */
    fun controlCurtainBack(deviceId: String, funcCode: String, isBack: Boolean) {
        // true sends "back" and false sends "forward" under the caller's funcCode.
        controlCurtain(deviceId, funcCode, if (isBack) "back" else "forward")
    }


    /**
     * 1.窗帘 自动 重启 设置开始结束
     */
    fun controlCurtainAutoPower(deviceId: String, funcCode: String, isOn: Boolean) {
        // The Boolean argument selects the Boolean overload of controlCurtain, so the raw
        // true/false is sent rather than a string command.
        controlCurtain(deviceId, funcCode, isOn)
    }


    /**
     * 1.窗帘 控制
     */
    private fun controlCurtain(deviceId: String, funcCode: String, control: String) {
        // Shared path for open, close, stop and direction; control is one of "open", "close",
        // "stop", "back" or "forward".
        mBaseRepository.sendSubDevMqttMessage(deviceId, funcCode, control)
    }

    /**
     * 1.窗帘 控制
     */
    private fun controlCurtain(deviceId: String, funcCode: String, control: Boolean) {
        // Used only by controlCurtainAutoPower; keeping it separate from the String overload keeps
        // the value's type in the message.
        mBaseRepository.sendSubDevMqttMessage(deviceId, funcCode, control)
    }


    /**
     * 1.窗帘 控制 百分比
     */
    fun controlCurtainPercent(deviceId: String, funcCode: String, percent: Int) {
        // percent is sent as an Int without a range check here; any bounds must be enforced by the
        // caller.
        mBaseRepository.sendSubDevMqttMessage(deviceId, funcCode, percent)
    }

    /**
     * 1.窗帘  P开始
     */
    fun controlCurtainPCal(deviceId: String, funcCode: String, isStart: Boolean) {
        // true sends "start" and false sends "end" under funcCode.
        mBaseRepository.sendSubDevMqttMessage(deviceId, funcCode, if (isStart) "start" else "end")
    }

    /**
     * 1.窗帘  Z校准开始
     */
    fun controlCurtainZCal(deviceId: String, funcCode: String, m: Int) {
        // m is forwarded as an Int exactly as given.
        mBaseRepository.sendSubDevMqttMessage(deviceId, funcCode, m)
    }

    /**
     * 发送8路开关 场景字模
     */
    fun sendSceneCtl(deviceId: String, funcCode: String) {
        // The value is always the literal "scene" and the key is the caller's funcCode. This is
        // the reverse of controlAsbModeSet, where "scene" is the code.
        mBaseRepository.sendSubDevMqttMessage(deviceId, funcCode, "scene")
    }


    /**
     * 1.声光报警 模式设置
     */
    fun controlAsbModeSet(deviceId: String, value: String) {
        // Here "scene" is the function code and the caller's string is the value.
        mBaseRepository.sendSubDevMqttMessage(deviceId, "scene", value)
    }

    /**
     * 1.声光报警 灵敏度设置
     */
    fun controlAsbSensitiSet(deviceId: String, value: Int) {
        mBaseRepository.sendSubDevMqttMessage(deviceId, "sensitivity", value)
    }

    /**
     * 普通功能 发送mqtt消息，更新后再调用 上报接口
     * 可以同时传入多个功能
     */
    fun sendAttrReportMqttMessage(deviceId: String, vararg data: String) {
        // The vararg is turned into a List so that single and multi-code callers share
        // sendAttrReportMqttMessageList.
        sendAttrReportMqttMessageList(deviceId, data.toList())
    }


    /**
     * 普通功能 发送mqtt消息，更新后再调用 上报接口
     * 可以同时传入多个功能
     */
    internal fun sendAttrReportMqttMessageList(deviceId: String, datas: List<String>) {
        // 普通功能 发送mqtt消息，更新后再调用上报接口
        mBaseRepository.sendAttrReportMqttMessage(deviceId, datas)
    }


    /**
     * 更新 功能 信息
     */
    fun updateFuncDetail(
        funcUuid: String,
        name: String? = null,
        img: String? = null,
        isDisable: Int? = null,
        block: (String?) -> Unit = {
            // 默认更新成功后toast操作  否则可以在外部拿函数进行后续操作
            toast(ResUtils.getString(R.string.home_operate_success_str))
        }
    ) {
        launchIO {
            // The collector closure receives this ViewModel, block, the id and all three optional
            // fields. With the default block, a successful update shows the
            // home_operate_success_str toast.
            mBaseRepository.updateFuncDetail(funcUuid, name, img, isDisable).collect(DeviceControlViewModelUpdateFuncDetailClosure2x1<Any>(this@DeviceControlViewModel, block, name, funcUuid, img, isDisable))
        }
    }


    /**
     * 更新功能点数据
     */
    @Synchronized
    fun updateFuncsData(res: Map<String, Any?>?, isPropGet: Boolean, block: (func: DeviceViewRes.FuncViewRes) -> Unit = DeviceControlViewModelUpdateFuncsDataClosure) {
        // If liveDeviceData has no value yet, or its funcItems is null, the whole update is
        // skipped. @Synchronized serialises concurrent callers on this instance.
        val deviceData = liveDeviceData.value?.funcItems
        if (deviceData != null) {
            // deviceDatas refers to the same list, and items are changed in place. Observers of
            // liveDeviceData therefore see the new values too, even before anything is posted.
            var deviceDatas = deviceData
            var isChange = false
            if (!res.isNullOrEmpty()) {
                // Each function item is compared against every entry of res by funcCode; entries
                // with no matching item are ignored.
                deviceDatas.forEach { item ->
                    res.forEach { prop ->
                        if (prop.key == item.funcCode) {

                            // isPropGet forces an overwrite even when the values are equal.
                            // Example: item.value 1, incoming 1 and isPropGet false leaves the
                            // item untouched with isRefresh unchanged; with isPropGet true it is
                            // rewritten and marked for refresh.
                            if (isPropGet || item.value.notEquals(prop.value)) {
                                item.value = prop.value
                                item.isRefresh = true
                                isChange = true
                            }
                            // block runs for every matching code, whether or not the value
                            // changed.
                            block(item)
                            return@forEach
                        }
                    }
                }
            } else {
                // With a null or empty map there is nothing to merge, so the list is re-posted
                // only when isPropGet asks for a forced refresh.
                isChange = isPropGet
            }
            if (isChange) {
                // postValue is used because this may run on an IO coroutine. The posted list holds
                // the same item objects as liveDeviceData.
                liveDeviceFuncsData.postValue(deviceData)
            }

        }
    }


    /**
     * 设备属性数据历史数据 查询
     */
    fun getPropertyHisList(
        deviceId: String,
        pid: String,
        code: Array<String>,
        pageNum: Int = 1,
        pageSize: Int = 10
    ) {
        launchIO {
            // Errors are handled by the catch closure. Results go to PropertyHisListCollector
            // together with pid; pid is not sent to the repository. Paging defaults to page 1 with
            // 10 rows.
            mBaseRepository.getPropertyHisList(deviceId, code, pageNum, pageSize).catch(DeviceControlViewModelGetPropertyHisListClosure1x1()).collect(PropertyHisListCollector(this@DeviceControlViewModel, pid))
        }
    }

    /**
     * 查询属性
     */
    internal suspend fun getDevicePropertyLast(deviceId: String) = suspendCancellableCoroutine<Map<String, Any?>?> {
        // The caller stays suspended until the continuation it is resumed. Both the catch closure
        // and the collect closure receive it, so either a failure or a result can end the wait.
        launchIO {
            mBaseRepository.getDevicePropertyLast(deviceId).catch(DeviceControlViewModelGetDevicePropertyLastClosure2x1x1(it)).collect(DeviceControlViewModelGetDevicePropertyLastClosure2x1x2(it))
        }
    }


    /**
     * Same suspend pattern as getDevicePropertyLast, resolving to the product's function words or
     * null.
     */
    internal suspend fun getProductWords(productId: String) = suspendCancellableCoroutine<List<FuncWordsRes>?> {
        launchIO {
            mBaseRepository.getProductWords(productId).catch(DeviceControlViewModelGetProductWordsClosure2x1x1(it)).collect(DeviceControlViewModelGetProductWordsClosure2x1x2(it))
        }
    }


    fun initLightSceneData(deviceId: String) {
        // 异步 设置默认的灯光场景
        launchIO {
            // Posts a fixed two-item scene list whose first field is an empty string; nothing is
            // fetched from the repository.
            liveLightSceneData.postValue(mutableListOf(
                LightSceneBean("", "阅读模式"),
                LightSceneBean("", "游戏模式")
            ))
        }
    }

    /**
     * 门锁开锁记录 查询
     */
    fun getDoorLockRecordList(devId: String, pageNum: Int = 1, pageSize: Int = 10) {
        launchIO {
            // The closure gets this ViewModel, so each result can be posted to
            // liveDoorLockRecordsData or reported as an error.
            mBaseRepository.getDoorLockRecordList(devId, pageNum, pageSize).collect(DeviceControlViewModelGetDoorLockRecordListClosure1x1(this@DeviceControlViewModel))
        }
    }


    fun initDefaultLightData(deviceId: String, tempMin: Int = 1, tempMax: Int = 1000) {
        // The work is a prebuilt closure holding deviceId and this ViewModel, not an inline
        // lambda.
        launchIO(DeviceControlViewModelInitDefaultLightDataClosure(deviceId, this))
    }


    /**
     * 增删常用颜色
     */
    fun updateDefaultLightData(deviceId: String, chooseColor: Int? = null, temp: Int? = null, change: DefautColorChange = DefautColorChange.UPDATE) {
        // Logs the requested change before the coroutine starts, so the log entry appears even if
        // the coroutine does no work.
        XLog.d("dlog", "${this::class.java.simpleName} " + "updateDefaultLightData chooseColor:$chooseColor temp:$temp change:$change")
        launchIO {
            // Works on a mutable copy, or an empty list when nothing is loaded, so the LiveData's
            // current list is not changed until postValue.
            val lightColorArr = (liveLightColorData.value ?: listOf()).toMutableList()
            // UPDATE, the default, falls into the empty else branch: nothing is edited or saved,
            // and the current list is simply re-posted.
            when (change) {
                DefautColorChange.ADD -> {

                    // Adding needs a colour. A null temp is stored as -1, and the new item is
                    // created with its flag set to true. The list is saved under the current
                    // user's uuid, which may be null, and deviceId. A null colour shows the
                    // home_err_data_add_str toast instead, and the unchanged list is still posted.
                    chooseColor?.let { color ->
                        lightColorArr.add(LightColorItem(color, temp ?: -1, true))
                        SpHelper.saveLoveLightColor(SpHelper.getUserInfo()?.uuid, deviceId, lightColorArr.toMutableList())
                    } ?: toast(ResUtils.getString(R.string.home_err_data_add_str))
                }
                DefautColorChange.REMOVE -> {
                    // Keeps only the items accepted by the predicate built from chooseColor, then
                    // saves the reduced list for this user and device.
                    lightColorArr.retainAll(DeviceControlViewModelUpdateDefaultLightDataClosure2x1(chooseColor))

                    SpHelper.saveLoveLightColor(SpHelper.getUserInfo()?.uuid, deviceId, lightColorArr.toMutableList())
                }
                else -> {
                }
            }
            // 异步 更新常用颜色数据
            liveLightColorData.postValue(lightColorArr)
        }
    }


}
