/*
 * Runs as a coroutine block that opens the light countdown setting screen for this device. It
 * passes only the function views whose code contains "countdown".
 */
package com.belravex.module.home.view.activity.devices.scenepanel

import com.belravex.module.home.util.ARouterUtil
import kotlinx.coroutines.CoroutineScope

internal class DeviceSceneAPActivityInitBottomViewClosure2x1(
    private val activity: DeviceSceneAPActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null list counts as empty, so nothing opens.
        val allFuncViews = activity.viewModel.liveDeviceFuncsData.value ?: emptyList()
        // For example, codes "countdown_1" and "switch_1" leave only "countdown_1".
        val countdownFuncViews = allFuncViews.filter {
            it.funcCode?.contains("countdown") == true
        }

        if (countdownFuncViews.isNotEmpty()) {

            // deviceId must already be set, or !! throws.
            ARouterUtil.navigation(
                activity,
                "/home/activity/devices/setting/DeviceLightCountDownSettingActivity",
                "key_device_id", activity.deviceId!!,
                "key_device_func_view", countdownFuncViews
            )
        }
    }
}
