/*
 * Click handler that opens the create-group screen. It passes the device id, the family UUID from
 * SpHelper and key_is_group_control set to false.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View

import com.belravex.cosco.common.help.SpHelper
import com.belravex.module.home.util.ARouterUtil

class DeviceGroupSettingActivityInitViewClosure3x1(private val activity: DeviceGroupSettingActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        // The device and its deviceId must be non-null at click time, or !! throws. The family
        // UUID is read on each click, not when the handler is built.
        ARouterUtil.navigation(
            activity,
            "/home/activity/DeviceCreateGroupActivity",
            "key_device_id", activity.device!!.deviceId!!,
            "key_family_id", SpHelper.getFamilyUUID(),
            "key_is_group_control", false
        )
    }
}
