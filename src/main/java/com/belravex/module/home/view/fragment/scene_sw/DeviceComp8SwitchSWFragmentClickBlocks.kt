package com.belravex.module.home.view.fragment.scene_sw

import androidx.fragment.app.FragmentActivity
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The bottom bar's clicks of DeviceComp8SwitchSWFragment (launched on the view model's IO scope).

internal val DeviceComp8SwitchSWFragment.mActivity: FragmentActivity
    get() = requireActivity()

/** Opens the count-down screen with the device's count-down functions [funcs]. */
internal suspend fun DeviceComp8SwitchSWFragment.countdownClickBlock(activity: FragmentActivity, funcs: List<DeviceViewRes.FuncViewRes>) {
    withContext(Dispatchers.Main) {
        ARouterUtil.navigation(activity, "/home/activity/devices/setting/DeviceLightCountDownSettingActivity", "key_device_id", deviceId, "key_device_func_view", funcs)
    }
}

/** Opens the device's switch settings (relay status, backlight). */
internal suspend fun DeviceComp8SwitchSWFragment.settingClickBlock(activity: FragmentActivity) {
    withContext(Dispatchers.Main) {
        ARouterUtil.navigation(activity, "/home/activity/devices/setting/DeviceSwitchSettingActivity", "key_device_id", deviceId)
    }
}
