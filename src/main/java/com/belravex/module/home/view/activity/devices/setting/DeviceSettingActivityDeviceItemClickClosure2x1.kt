/*
 * Handles a tap on a device function row by logging the item and resolving its FuncModelTemplate
 * from viewModelId. It then ignores the tap, toggles a switch over MQTT, or opens the template's
 * page with the function's identifiers, depending on the template.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.belravex.cosco.common.function.FuncModelTemplate
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.util.ARouterUtil

class DeviceSettingActivityDeviceItemClickClosure2x1 internal constructor(private val activity: DeviceSettingActivity) :
    ISelectLisnter<FamilyDeviceInfoRes.DeviceFuncInfoRes> {
    override fun onSelect(index: Int, item: FamilyDeviceInfoRes.DeviceFuncInfoRes) {
        XLog.d("devtag", "${javaClass.simpleName} onSelect index: $index item: $item")
        XLog.d(
            "devtag",
            "${javaClass.simpleName} viewModelId: ${item.viewModelId}, template: ${
                FuncModelTemplate.getTemplateById(
                    item.viewModelId
                )
            }"
        )
        when (val template = FuncModelTemplate.getTemplateById(item.viewModelId)) {
            // 未知类型
            FuncModelTemplate.UNKNOWN -> {

            }
            // 开关类型
            FuncModelTemplate.SW_TYPE -> {
                // Sends the inverse of the current sw flag, so sw = true sends false; deviceId!!
                // throws NullPointerException when the activity has no id.
                activity.viewModel.mBaseRepository.sendSubDevMqttMessage(
                    activity.deviceId!!,
                    item.functionCode,
                    !item.sw
                )
            }
            else -> {
                // Opens goPageUrl with four key/value pairs; the opened page's result goes to the
                // activity's activityResultCallback.
                ARouterUtil.navigation(
                    activity, activity.activityResultCallback, template.goPageUrl,
                    "key_device_id", item.deviceId,
                    "key_func_code", item.functionCode,
                    "key_func_uuid", item.funcUuid,
                    "key_func_value", item.functionUserName
                )
            }
        }
    }
}
