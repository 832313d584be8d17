package com.belravex.module.home.view.fragment.scene_sw

import androidx.fragment.app.FragmentActivity
import com.belravex.module.home.util.ARouterUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The bottom bar's clicks of DeviceComp8SwitchSWFragment (launched on the view model's IO scope).

internal val DeviceComp8SwitchSWFragment.mActivity: FragmentActivity
    get() = requireActivity()

/** Opens the device's countdown screen. */
internal suspend fun DeviceComp8SwitchSWFragment.countdownClickBlock(activity: FragmentActivity) {
    withContext(Dispatchers.Main) {
        ARouterUtil.navigation(activity, "/home/activity/devices/setting/DeviceCountdownActivity", "key_device_id", deviceId)
    }
}

/** Opens the device's switch settings (relay status, backlight). */
internal suspend fun DeviceComp8SwitchSWFragment.settingClickBlock(activity: FragmentActivity) {
    withContext(Dispatchers.Main) {
        ARouterUtil.navigation(activity, "/home/activity/devices/setting/DeviceSwitchSettingActivity", "key_device_id", deviceId)
    }
}
