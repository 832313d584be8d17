/*
 * Click handler that opens the door sensor settings page with the current deviceId, which is
 * passed without a non-null assertion, so it may be null.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View
import com.belravex.module.home.util.ARouterUtil

internal class DeviceSettingActivityInitObserveClosure5x4x5 internal constructor(private val activity: DeviceSettingActivity) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        ARouterUtil.navigation(
            activity,
            "/home/activity/devices/setting/DeviceSettingDoorSensorActivity",
            "key_device_id", activity.deviceId
        )
    }
}
