/*
 * Opens the countdown settings screen with the function views whose funcCode contains "countdown",
 * and does nothing when none match.
 */
package com.belravex.module.home.view.activity.devices.light

import com.belravex.module.home.util.ARouterUtil
import kotlinx.coroutines.CoroutineScope

internal class DeviceLightAActivityInitBottomViewClosure2x1(private val activity: DeviceLightAActivity) :
  suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val countDownViews =
      (activity.viewModel.liveDeviceFuncsData.value ?: emptyList()).filter {
        it.funcCode?.contains("countdown") == true
      }
    // Before any function data is loaded, the list is empty, so no navigation happens.
    if (countDownViews.isEmpty()) {
      return
    }
    // Extras are passed as alternating key/value arguments
    ARouterUtil.navigation(
      activity,
      "/home/activity/devices/setting/DeviceLightCountDownSettingActivity",
      "key_device_id",
      activity.deviceId!!,
      "key_device_func_view",
      countDownViews,
    )
  }
}
