/*
 * Turns one device-info response into the device settings screen state, publishing the result
 * through LiveData fields on DeviceSettingViewModel. The emit path first posts the raw device
 * data, then builds a list of GroupParams sections in a fixed order: temperature range, group
 * options, one section per function type, and finally alarm or slot sections for non-group
 * devices. Gateways also get their IP and reboot capability posted. Last-known property values
 * from the view model fill in function labels and switch states, and the codes of instant
 * functions are sent back through the view model as a report request.
 */
package com.belravex.module.home.viewmodel

import android.util.Log
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.function.FuncModelTemplate
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.util.CKTypeIcon
import com.belravex.module.home.util.SettingType
import com.belravex.module.home.util.isBoolTrue
import com.belravex.module.home.util.isCompSwith
import com.belravex.module.home.util.isFuncNeedMqttValue
import com.belravex.module.home.util.transInt
import com.belravex.module.home.view.activity.devices.bean.GroupParams
import com.xuexiang.xutil.resource.ResUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the device-info flow for one device; type is the setting type string resolved through
 * SettingType.getValue at the end of emit.
 */
internal class DeviceInfoCollector(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    private val type: String
) : FlowCollector<BaseCall<FamilyDeviceInfoRes>> {

    override suspend fun emit(value: BaseCall<FamilyDeviceInfoRes>) {
        val data = value.data

        // Failed calls or empty data post nothing, so observers keep their previous values.
        if (!value.isSuccess() || data == null) return

        val groupParamsList = mutableListOf<GroupParams>()
        // Only the first room entry in HomeApplication.roomDevList is searched; if the device is
        // absent there, deviceSimples is null and clientId becomes null.
        val familyDeviceInfo = HomeApplication.roomDevList.firstOrNull()
        val deviceSimples = familyDeviceInfo?.deviceList?.firstOrNull { it.deviceId == deviceId }
        data.clientId = deviceSimples?.clientId
        viewModel.liveDeviceData.postValue(data)

        val familyUUID = SpHelper.getFamilyUUID()!!
        val tempResList = viewModel.getFuncViews(familyUUID, deviceId)
        // Only the first function view with either temperature code produces a range section.
        tempResList?.firstOrNull { it.funcCode == "temp_set" || it.funcCode == "ac_target_temperature" }
            ?.let {
                val scale = it.valueInfo?.scale.transInt(1)
                // Bounds are divided by scale using integer division, e.g. a converted min of 160
                // with scale 10 gives 16.
                var min = it.valueInfo?.min.transInt(16) / scale
                var max = it.valueInfo?.max.transInt(32) / scale
                // A range saved for this device replaces the computed bounds, but only when it
                // holds exactly two values.
                SpHelper.getTempSetRangeData(deviceId)
                    ?.takeIf { it.size == 2 }
                    ?.let {
                        min = it[0]
                        max = it[1]
                    }
                groupParamsList.add(
                    GroupParams(
                        secTitle = SettingType.TEMP_RANGE.name,
                        secDesc = "$min℃ ~ $max℃",
                        funcViewRes = it
                    )
                )
            }
        // Group options are built only for devices that are not group types; a null deviceSimples
        // skips this block.
        deviceSimples?.takeIf { !it.isGroupType() }?.let {
            val isSwitch = data.funcItems?.any {
                FuncModelTemplate.LIGHT_CONTROL.viewModelIds.contains(it.viewModelId)
            } == true || it.template.isCompSwith()
            //是群&&并非全部为场景/背光功能
            val isGroupSence =
                it.isGroup == 1 && !(tempResList ?: emptyList()).all { it.funcCode!!.startsWith("scene") || it.funcCode!! == "backlight_switch" }
            // sence:0,场景，1:开关
            when {
                // funcItems 0 stands for scene and 1 for switch, so a device that qualifies for
                // both gets both options.
                isSwitch && isGroupSence -> {
                    groupParamsList.add(
                        GroupParams(
                            secTitle = SettingType.GROUP.name,
                            funcItems = mutableListOf(0, 1)
                        )
                    )
                }
                isGroupSence -> {
                    groupParamsList.add(
                        GroupParams(
                            secTitle = SettingType.GROUP.name,
                            funcItems = mutableListOf(0)
                        )
                    )
                }
                isSwitch -> {
                    groupParamsList.add(
                        GroupParams(
                            secTitle = SettingType.GROUP.name,
                            funcItems = mutableListOf(1)
                        )
                    )
                }
            }
        }
        // Kept outside the gateway branch so the same snapshot is reused below instead of being
        // fetched a second time.
        var deviceProLast: Map<String, Any?>? = null
        if (deviceSimples?.deviceType == 1) {  //是网关
            deviceProLast = viewModel.getDevicePropertyLast(deviceId)
            val ipAddr = deviceProLast?.get("ip_addr")
            viewModel.liveIpData.postValue(ipAddr?.toString())
            //判断是否可以重启
            if (deviceProLast?.get("reboot") != null) {
                // Reboot is offered only when the property snapshot contains a reboot key,
                // whatever its value.
                viewModel.liveCanRtData.postValue(true)
            } else {
                viewModel.liveCanRtData.postValue(false)
            }
        }
        // An empty function list adds no sections and sends no report request.
        data.funcItems?.takeIf { it.isNotEmpty() }?.let {
            val attrLists = arrayListOf<String>()
            // The list copy still holds the same item objects, so the names and switch states set
            // here show up in the sections built below.
            it.toMutableList().let { funcList ->
                if (deviceProLast == null) {
                    // For non-gateway devices the snapshot is fetched lazily, only when there are
                    // functions to fill.
                    deviceProLast = viewModel.getDevicePropertyLast(deviceId)
                }
                funcList.forEach { funcItem ->
                    Log.d("DeviceSettingViewModel", "item.functionCode:${funcItem.functionCode}")
                    //即时功能，用mqtt_last值赋值
                    if (funcItem.functionCode.isFuncNeedMqttValue() || FuncModelTemplate.SW_TYPE.viewModelIds.contains(
                            funcItem.viewModelId
                        )
                    ) {
                        deviceProLast?.get(funcItem.functionCode)?.let {
                            when (funcItem.functionCode) {
                                "auto_power" -> {
                                    Log.d("AUTO_POWER11111", "$it")
                                    funcItem.functionUserName =
                                        ResUtils.getString(if (it.isBoolTrue()) R.string.home_auto_power_on else R.string.home_auto_power_off)
                                }
                                "home_page_display" -> {
                                    funcItem.functionUserName = CKTypeIcon.getIconByType("$it").typeName
                                }
                                "control_back" -> {
                                    funcItem.functionUserName =
                                        ResUtils.getString(if (it == "forward") R.string.home_forward_text else R.string.home_back_text)
                                }
                                else -> {
                                    if (FuncModelTemplate.SW_TYPE.viewModelIds.contains(funcItem.viewModelId)) {
                                        funcItem.sw = (it.isBoolTrue())
                                    } else {
                                        funcItem.functionUserName = "$it"
                                    }

                                }
                            }
                        }
                        // The code is recorded even when the snapshot has no value for it, so a
                        // report is still requested for it.
                        attrLists.add(funcItem.functionCode)
                    }
                }
            }

            // One section per viewModelId, in the order each id first appears in the function
            // list.
            it.groupBy { funcItem -> funcItem.viewModelId }.forEach { entry ->
                groupParamsList.add(
                    GroupParams(
                        secTitle = entry.key,
                        deviceItems = entry.value.toMutableList()
                    )
                )
            }
            // Sends a single request covering every instant function code collected above.
            if (attrLists.isNotEmpty()) {
                viewModel.sendAttrReportMqttMessageList(deviceId, attrLists)
            }
        }
        // Group devices and devices missing from the room list stop here without alarm or slot
        // sections.
        if (deviceSimples?.isGroupType() != false) {
            viewModel.liveGropData.postValue(groupParamsList)
            return
        }
        val settingType = SettingType.getValue(type)
        XLog.d("devtag", viewModel.javaClass.simpleName + " " + "type:$settingType")
        when (settingType) {
            // The alarm section carries only its title.
            SettingType.ALARM -> {
                groupParamsList.add(
                    GroupParams(
                        secTitle = SettingType.ALARM.name
                    )
                )
            }
            SettingType.SLOT -> {
                // If the view model returns null slot parameters, no slot section is added.
                val deviceSlotListParams = viewModel.getDeviceSlotList(deviceId)
                deviceSlotListParams?.let {
                    groupParamsList.add(it)
                }
            }
            else -> {}
        }
        viewModel.liveGropData.postValue(groupParamsList)
    }
}
