/*
 * Runs as a coroutine block that opens the light function setting screen. It passes the
 * relay-status and backlight function views, plus whether the device is a group.
 */
package com.belravex.module.home.view.activity.devices.scenepanel

import com.belravex.module.home.util.navigationWithDevice
import kotlinx.coroutines.CoroutineScope

internal class DeviceSceneAPActivityInitBottomViewClosure4x1(
    private val activity: DeviceSceneAPActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val allFuncViews = activity.viewModel.liveDeviceFuncsData.value ?: emptyList()
        val relayStatusFuncViews = allFuncViews.filter {
            // "relay_status" only has to appear inside the code, so "relay_status_2" matches.
            // "backlight_switch" must match exactly, so "backlight_switch_1" does not.
            it.funcCode?.contains("relay_status") == true || it.funcCode == "backlight_switch"
        }

        // With no matching views, or a null list, nothing opens.
        if (relayStatusFuncViews.isNotEmpty()) {

            activity.navigationWithDevice(
                activity.deviceId!!,
                "/home/activity/devices/setting/DeviceLightFuncsSettingActivity"
            ) { deviceInfo ->
                mapOf(
                    "key_device_id" to activity.deviceId!!,
                    "key_device_func_view" to relayStatusFuncViews,
                    "key_is_group_control" to (deviceInfo?.isGroupType() == true)
                )
            }
        }
    }
}
