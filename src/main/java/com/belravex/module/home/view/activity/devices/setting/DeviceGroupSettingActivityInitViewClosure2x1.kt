/*
 * Click handler that opens the group-detail edit screen and passes the current device under
 * key_device_item. It does not assert that the device is non-null, so a null device is handed to
 * the navigation call.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View

import com.belravex.module.home.util.ARouterUtil

class DeviceGroupSettingActivityInitViewClosure2x1(
    private val activity: DeviceGroupSettingActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        ARouterUtil.navigation(
            activity,
            "/home/activity/devices/setting/DeviceGroupDetailEditActivity",
            "key_device_item", activity.device
        )
    }
}
