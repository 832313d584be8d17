/*
 * Opens the function settings screen with the function views for relay status or backlight, the
 * device id and a group-control flag.
 */
package com.belravex.module.home.view.activity.devices.light

import com.belravex.module.home.util.navigationWithDevice
import kotlinx.coroutines.CoroutineScope

internal class DeviceLightAActivityInitBottomViewClosure4x1(private val activity: DeviceLightAActivity) :
  suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val state2SettingViews =
      (activity.viewModel.liveDeviceFuncsData.value ?: emptyList()).filter {
        // Any funcCode containing relay_status matches, while backlight_switch must match exactly.
        it.funcCode?.contains("relay_status") == true ||
          it.funcCode == "backlight_switch"
      }
    if (state2SettingViews.isEmpty()) {
      return
    }
    activity.navigationWithDevice(
      activity.deviceId!!,
      "/home/activity/devices/setting/DeviceLightFuncsSettingActivity"
    ) {
      // The map is built from the device value the lambda receives; a null device sets group
      // control to false.
      mapOf(
        "key_device_id" to activity.deviceId!!,
        "key_device_func_view" to state2SettingViews,
        // 是否群组控制
        "key_is_group_control" to (it?.isGroupType() ?: false),
      )
    }
  }
}
